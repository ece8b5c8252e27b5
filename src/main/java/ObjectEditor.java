/**
 * An ObjectEditor is the step of a story fragment that adds, removes or changes a Character, an
 * Environment or a Plot Point.  The ObjectEditorWizard fills it in.
 */
public class ObjectEditor{
	
	String type;						//"Character", "Environment" or "Plot Point".
	int operation;						//0 add, 1 remove, 2 trait value, 3 to 5 relationship, 6 and 7 aspiration/fear.
	String eventName;					//The type of plot point, for a Plot Point.
	String objectName;					//The name of the object edited.
	RelatableObject object;				//The object created, for an add.
	String trait;						//The trait whose value changes.
	RelationshipTemplate relationship;	//The relationship added, removed or changed.
	String targetName;					//The target of the relationship.
	String aspiration;					//The aspiration/fear added or removed.
	Object value;						//The new value: a String, Boolean or Number, or the name of a variable.
	boolean isVariable;					//True if the value is the name of a variable.
	
	/**
	 * Sets the type of object edited.
	 * 
	 * @param type "Character", "Environment" or "Plot Point".
	 */
	public void setType(String type){
		this.type = type;
	}
	
	/**
	 * Returns the type of object edited.
	 * 
	 * @return The type of object edited.
	 */
	public String getType(){
		return type;
	}
	
	/**
	 * Sets the operation.
	 * 
	 * @param operation The number of the operation.
	 */
	public void setOperation(int operation){
		this.operation = operation;
	}
	
	/**
	 * Returns the operation.
	 * 
	 * @return The number of the operation.
	 */
	public int getOperation(){
		return operation;
	}
	
	/**
	 * Sets the type of plot point.
	 * 
	 * @param eventName The name of the plot point type.
	 */
	public void setEventName(String eventName){
		this.eventName = eventName;
	}
	
	/**
	 * Returns the type of plot point.
	 * 
	 * @return The name of the plot point type.
	 */
	public String getEventName(){
		return eventName;
	}
	
	/**
	 * Sets the name of the object edited.
	 * 
	 * @param objectName The name of the object.
	 */
	public void setObjectName(String objectName){
		this.objectName = objectName;
	}
	
	/**
	 * Returns the name of the object edited.
	 * 
	 * @return The name of the object.
	 */
	public String getObjectName(){
		return objectName;
	}
	
	/**
	 * Sets the object created.
	 * 
	 * @param object The new Character, Setting or StoryEvent.
	 */
	public void setObject(RelatableObject object){
		this.object = object;
	}
	
	/**
	 * Returns the object created, or null if none was.
	 * 
	 * @return The object created.
	 */
	public RelatableObject getObject(){
		return object;
	}
	
	/**
	 * Clears the object created.
	 */
	public void removeObject(){
		object = null;
	}
	
	/**
	 * Sets the trait whose value changes.
	 * 
	 * @param trait The name of the trait.
	 */
	public void setTrait(String trait){
		this.trait = trait;
	}
	
	/**
	 * Returns the trait whose value changes.
	 * 
	 * @return The name of the trait, or null.
	 */
	public String getTrait(){
		return trait;
	}
	
	/**
	 * Sets the relationship.
	 * 
	 * @param relationship The relationship added, removed or changed.
	 */
	public void setRelationship(RelationshipTemplate relationship){
		this.relationship = relationship;
	}
	
	/**
	 * Returns the relationship.
	 * 
	 * @return The relationship, or null.
	 */
	public RelationshipTemplate getRelationship(){
		return relationship;
	}
	
	/**
	 * Sets the target of the relationship.
	 * 
	 * @param targetName The name of the target.
	 */
	public void setTargetName(String targetName){
		this.targetName = targetName;
	}
	
	/**
	 * Sets the aspiration/fear added or removed.
	 * 
	 * @param aspiration The aspiration/fear.
	 */
	public void setAspiration(String aspiration){
		this.aspiration = aspiration;
	}
	
	/**
	 * Sets the new value.
	 * 
	 * @param value A String, Boolean or Number, or the name of a variable.
	 */
	public void setValue(Object value){
		this.value = value;
	}
	
	/**
	 * Sets whether the value is the name of a variable.
	 * 
	 * @param isVariable True if the value is a variable.
	 */
	public void setIsVariable(boolean isVariable){
		this.isVariable = isVariable;
	}
	
	/**
	 * Names each value set.
	 * 
	 * @return The values of the editor, as text.
	 */
	public String toString(){
		String text = "ObjectEditor: type " + type + ", operation " + operation;
		if(eventName != null){
			text += ", event " + eventName;
		}
		if(objectName != null){
			text += ", object " + objectName;
		}
		if(trait != null){
			text += ", trait " + trait;
		}
		if(relationship != null){
			text += ", relationship " + relationship;
		}
		if(targetName != null){
			text += ", target " + targetName;
		}
		if(aspiration != null){
			text += ", aspiration " + aspiration;
		}
		if(value != null){
			text += ", value " + value + (isVariable ? " (variable)" : "");
		}
		return text;
	}
	
}
