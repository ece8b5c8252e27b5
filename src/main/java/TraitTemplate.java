/**
 * A TraitTemplate is a named trait of a given type.  It serves both as a trait of a
 * template and as a variable of a story fragment.
 */
public class TraitTemplate{
	
	String name;		//The name of the trait or variable.
	String type;		//The type: "Character", "Environment", "Plot Point (<event name>)", "Text", "True/False" or "Number".
	
	/**
	 * Constructor for the TraitTemplate class.
	 * 
	 * @param name The name of the trait or variable.
	 * @param type The type of the trait or variable.
	 */
	public TraitTemplate(String name, String type){
		this.name = name;
		this.type = type;
	}
	
	/**
	 * Returns the name of the trait.
	 * 
	 * @return The name of the trait.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Returns the type of the trait.
	 * 
	 * @return The type of the trait.
	 */
	public String getType(){
		return type;
	}
	
	/**
	 * Returns the name, so that combo boxes show it.
	 * 
	 * @return The name of the trait.
	 */
	public String toString(){
		return name;
	}
	
}
