import java.util.ArrayList;

/**
 * A SettingTemplate gives the traits and relationships of every Environment in a story space.
 */
public class SettingTemplate{
	
	ArrayList traits;			//The TraitTemplates of an Environment.
	ArrayList relationships;	//The RelationshipTemplates of an Environment.
	
	/**
	 * Constructor for the SettingTemplate class.
	 * 
	 * @param traits A list of TraitTemplates.
	 * @param relationships A list of RelationshipTemplates.
	 */
	public SettingTemplate(ArrayList traits, ArrayList relationships){
		this.traits = traits;
		this.relationships = relationships;
	}
	
	/**
	 * Returns the traits of an Environment.
	 * 
	 * @return A list of TraitTemplates.
	 */
	public ArrayList getTraits(){
		return traits;
	}
	
	/**
	 * Returns the relationships of an Environment.
	 * 
	 * @return A list of RelationshipTemplates.
	 */
	public ArrayList getRelationships(){
		return relationships;
	}
	
	/**
	 * Creates a new Environment.
	 * 
	 * @param name The name of the new Environment.
	 * @return The new Setting.
	 */
	public Setting createSetting(String name){
		return new Setting(name, traits);
	}
	
}
