import java.util.ArrayList;

/**
 * A CharacterTemplate gives the traits, relationships and aspirations of every Character in a
 * story space.
 */
public class CharacterTemplate{
	
	ArrayList traits;			//The TraitTemplates of a Character.
	ArrayList relationships;	//The RelationshipTemplates of a Character.
	ArrayList aspirations;		//The aspirations and fears a Character can have, as Strings.
	
	/**
	 * Constructor for the CharacterTemplate class.
	 * 
	 * @param traits A list of TraitTemplates.
	 * @param relationships A list of RelationshipTemplates.
	 * @param aspirations A list of Strings.
	 */
	public CharacterTemplate(ArrayList traits, ArrayList relationships, ArrayList aspirations){
		this.traits = traits;
		this.relationships = relationships;
		this.aspirations = aspirations;
	}
	
	/**
	 * Returns the traits of a Character.
	 * 
	 * @return A list of TraitTemplates.
	 */
	public ArrayList getTraits(){
		return traits;
	}
	
	/**
	 * Returns the relationships of a Character.
	 * 
	 * @return A list of RelationshipTemplates.
	 */
	public ArrayList getRelationships(){
		return relationships;
	}
	
	/**
	 * Returns the aspirations and fears of a Character.
	 * 
	 * @return A list of Strings.
	 */
	public ArrayList getAspirations(){
		return aspirations;
	}
	
	/**
	 * Creates a new Character.
	 * 
	 * @param name The name of the new Character.
	 * @return The new Character.
	 */
	public Character createCharacter(String name){
		return new Character(name, traits);
	}
	
}
