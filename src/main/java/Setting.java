import java.util.ArrayList;

/**
 * Setting is an Environment, made by the SettingTemplate.
 */
public class Setting extends RelatableObject{
	
	/**
	 * Constructor for the Setting class.
	 * 
	 * @param name The name of the object.
	 * @param traits A list of TraitTemplates.
	 */
	public Setting(String name, ArrayList traits){
		super(name, traits);
	}
	
}
