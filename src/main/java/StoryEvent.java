import java.util.ArrayList;

/**
 * StoryEvent is a Plot Point, made by its StoryEventTemplate.
 */
public class StoryEvent extends RelatableObject{
	
	/**
	 * Constructor for the StoryEvent class.
	 * 
	 * @param name The name of the object.
	 * @param traits A list of TraitTemplates.
	 */
	public StoryEvent(String name, ArrayList traits){
		super(name, traits);
	}
	
}
