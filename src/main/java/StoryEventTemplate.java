import java.util.ArrayList;

/**
 * A StoryEventTemplate is a type of plot point, with the traits each of its plot points has.
 */
public class StoryEventTemplate{
	
	String name;		//The name of the plot point type.
	ArrayList traits;	//The TraitTemplates of the plot point type.
	
	/**
	 * Constructor for the StoryEventTemplate class.
	 * 
	 * @param name The name of the plot point type.
	 * @param traits A list of TraitTemplates.
	 */
	public StoryEventTemplate(String name, ArrayList traits){
		this.name = name;
		this.traits = traits;
	}
	
	/**
	 * Returns the name of the plot point type.
	 * 
	 * @return The name of the plot point type.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Returns the traits of the plot point type.
	 * 
	 * @return A list of TraitTemplates.
	 */
	public ArrayList getTraits(){
		return traits;
	}
	
	/**
	 * Creates a new plot point of this type.
	 * 
	 * @param name The name of the new plot point.
	 * @return The new StoryEvent.
	 */
	public StoryEvent createStoryEvent(String name){
		return new StoryEvent(name, traits);
	}
	
	/**
	 * Returns the name, so that combo boxes show it.
	 * 
	 * @return The name of the plot point type.
	 */
	public String toString(){
		return name;
	}
	
}
