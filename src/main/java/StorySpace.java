import java.util.ArrayList;

/**
 * A StorySpace holds the templates of the Characters, Environments and Plot Points of a story.
 */
public class StorySpace{
	
	CharacterTemplate charTemp;		//The template of every Character.
	SettingTemplate settTemp;		//The template of every Environment.
	ArrayList potentialStoryEvents;	//The StoryEventTemplates, one for each type of plot point.
	
	/**
	 * Constructor for the StorySpace class.
	 * 
	 * @param charTemp The template of every Character.
	 * @param settTemp The template of every Environment.
	 * @param potentialStoryEvents A list of StoryEventTemplates.
	 */
	public StorySpace(CharacterTemplate charTemp, SettingTemplate settTemp, ArrayList potentialStoryEvents){
		this.charTemp = charTemp;
		this.settTemp = settTemp;
		this.potentialStoryEvents = potentialStoryEvents;
	}
	
	/**
	 * Returns the template of every Character.
	 * 
	 * @return The CharacterTemplate.
	 */
	public CharacterTemplate getCharTemp(){
		return charTemp;
	}
	
	/**
	 * Returns the template of every Environment.
	 * 
	 * @return The SettingTemplate.
	 */
	public SettingTemplate getSettTemp(){
		return settTemp;
	}
	
	/**
	 * Returns the types of plot point.
	 * 
	 * @return A list of StoryEventTemplates.
	 */
	public ArrayList getPotentialStoryEvents(){
		return potentialStoryEvents;
	}
	
}
