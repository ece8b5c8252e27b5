/**
 * A RelationshipTemplate is a named relationship that may or may not carry a number value.
 */
public class RelationshipTemplate{
	
	String name;		//The name of the relationship.
	boolean valued;		//True if the relationship has a number value.
	
	/**
	 * Constructor for the RelationshipTemplate class.
	 * 
	 * @param name The name of the relationship.
	 * @param valued True if the relationship has a value.
	 */
	public RelationshipTemplate(String name, boolean valued){
		this.name = name;
		this.valued = valued;
	}
	
	/**
	 * Returns whether the relationship has a value.
	 * 
	 * @return True if the relationship has a value.
	 */
	public boolean hasValue(){
		return valued;
	}
	
	/**
	 * Returns the name, so that combo boxes show it.
	 * 
	 * @return The name of the relationship.
	 */
	public String toString(){
		return name;
	}
	
}
