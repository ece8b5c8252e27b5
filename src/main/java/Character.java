import java.util.ArrayList;

/**
 * Character is a Character, made by the CharacterTemplate.
 */
public class Character extends RelatableObject{
	
	/**
	 * Constructor for the Character class.
	 * 
	 * @param name The name of the object.
	 * @param traits A list of TraitTemplates.
	 */
	public Character(String name, ArrayList traits){
		super(name, traits);
	}
	
}
