import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Main opens the ObjectEditorWizard on a small sample story space, as the authoring tool would,
 * and prints the ObjectEditor it builds.
 */
public class Main{
	
	/**
	 * Opens the wizard on the event thread, then prints the editor and the step variables.
	 * 
	 * @param args Not used.
	 */
	public static void main(String[] args){
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				ArrayList stepVars = new ArrayList();
				ObjectEditorWizard wizard = new ObjectEditorWizard(new JFrame(), sampleSpace(), goalVars(), preconditionVars(), stepVars);
				System.out.println("Editor: " + wizard.getObjectEditor());
				System.out.println("Step variables: " + stepVars);
				System.exit(0);
			}
		});
	}
	
	/**
	 * Builds the sample story space.
	 * 
	 * @return A StorySpace with a character, setting and two plot point templates.
	 */
	static StorySpace sampleSpace(){
		CharacterTemplate charTemp = new CharacterTemplate(
				list(new TraitTemplate("Nickname", "Text"), new TraitTemplate("Brave", "True/False"), new TraitTemplate("Age", "Number")),
				list(new RelationshipTemplate("Friend", false), new RelationshipTemplate("Trust", true)),
				list("Wealth", "Fear of Heights"));
		SettingTemplate settTemp = new SettingTemplate(list(new TraitTemplate("Lit", "True/False")), list(new RelationshipTemplate("Adjacent", false)));
		ArrayList events = list(
				new StoryEventTemplate("Battle", list(new TraitTemplate("Winner", "Text"), new TraitTemplate("Casualties", "Number"))),
				new StoryEventTemplate("Wedding", list(new TraitTemplate("Public", "True/False"))));
		return new StorySpace(charTemp, settTemp, events);
	}
	
	/**
	 * Builds the sample goal variables.
	 * 
	 * @return A list of TraitTemplates.
	 */
	static ArrayList goalVars(){
		return list(new TraitTemplate("Hero", "Character"), new TraitTemplate("Villain", "Character"), new TraitTemplate("Castle", "Environment"));
	}
	
	/**
	 * Builds the sample precondition variables.
	 * 
	 * @return A list of TraitTemplates.
	 */
	static ArrayList preconditionVars(){
		return list(new TraitTemplate("Forest", "Environment"), new TraitTemplate("Battle", "Plot Point (Battle)"),
				new TraitTemplate("Motto", "Text"), new TraitTemplate("IsNight", "True/False"), new TraitTemplate("Gold", "Number"));
	}
	
	/**
	 * Makes a list of the items given.
	 * 
	 * @param items The items of the list.
	 * @return A new ArrayList.
	 */
	static ArrayList list(Object... items){
		return new ArrayList(Arrays.asList(items));
	}
	
}
