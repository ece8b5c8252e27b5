import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * Drives the real ObjectEditorWizard, opened on Main's sample story space as Main opens it,
 * through its components, one test for each thing it does, then the mistakes it checks for.
 */
class ObjectEditorWizardTest{
	
	ArrayList stepVars = new ArrayList();
	volatile ObjectEditorWizard done;		//Set when the wizard's constructor returns.
	
	/**
	 * Cancel hides the wizard and leaves no editor.
	 */
	@Test
	void cancelLeavesNoEditor() throws Exception{
		open("Cancel");
		assertEquals("null", result());
	}
	
	/**
	 * A new Character or Environment is made by its template, shown, and added to the step variables.
	 */
	@ParameterizedTest
	@CsvSource({"Character, Character, Age (Number)", "Environment, Setting, Lit (True/False)"})
	void addNewObject(String type, String objectClass, String trait) throws Exception{
		open(type, "Next ->", "Add a new " + type, "Next ->");
		type("Zed");
		go("OK");
		shows("Name: Zed", trait);
		go("OK");
		assertEquals("ObjectEditor: type " + type + ", operation 0, object Zed", result());
		assertEquals(objectClass, done.getObjectEditor().getObject().getClass().getName());
		assertEquals("[Zed " + type + "]", variables());
	}
	
	/**
	 * A new Plot Point is made by the chosen event template.
	 */
	@Test
	void addPlotPoint() throws Exception{
		open("Plot Point", "Next ->", "Battle", "Next ->", "Add a new Plot Point", "Next ->");
		shows("Name: Battle", "Casualties (Number)");
		go("OK");
		assertEquals("ObjectEditor: type Plot Point, operation 0, event Battle, object Battle", result());
		assertTrue(done.getObjectEditor().getObject() instanceof StoryEvent);
		assertEquals("[Battle Plot Point (Battle)]", variables());
	}
	
	/**
	 * Remove offers the fragment's variables of the chosen plot point type.
	 */
	@Test
	void removePlotPointOfChosenType() throws Exception{
		open("Plot Point", "Next ->", "Battle", "Next ->", "Remove a Plot Point", "Next ->", "Battle", "Finish");
		assertEquals("ObjectEditor: type Plot Point, operation 1, event Battle, object Battle", result());
	}
	
	/**
	 * A typed, chosen or variable value for a Text, True/False or Number trait; plot point traits come from the event type.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = ';', value = {
		"Character; Hero; Nickname; Ace; ; type Character, operation 2, object Hero, trait Nickname, value Ace",
		"Environment; Castle; Lit; ; true; type Environment, operation 2, object Castle, trait Lit, value true",
		"Character; Villain; Age; ; Gold; type Character, operation 2, object Villain, trait Age, value Gold (variable)",
		"Plot Point|Next ->|Battle; Battle; Casualties; 3; ; type Plot Point, operation 2, event Battle, object Battle, trait Casualties, value 3.0"})
	void changeTraitValue(String type, String object, String trait, String typed, String picked, String editor) throws Exception{
		open(type.split("\\|"));
		go("Next ->", "Change the value of a Trait", "Next ->", object, "Next ->", trait, "Next ->");
		if(typed != null){
			type(typed);
		} else {
			go(picked);
		}
		go("Finish");
		assertEquals("ObjectEditor: " + editor, result());
	}
	
	/**
	 * A relationship without a value finishes at its target, a valued one asks a number.
	 */
	@Test
	void addRelationshipAsksNumberOnlyWhenValued() throws Exception{
		open("Character", "Next ->", "Add a new Relationship", "Next ->", "Hero", "Next ->", "Friend", "Next ->", "Villain", "Finish");
		assertEquals("ObjectEditor: type Character, operation 3, object Hero, relationship Friend, target Villain", result());
		open("Character", "Next ->", "Add a new Relationship", "Next ->", "Hero", "Next ->", "Trust", "Next ->", "Villain", "Next ->");
		type("4.5");
		go("Finish");
		assertEquals("ObjectEditor: type Character, operation 3, object Hero, relationship Trust, target Villain, value 4.5", result());
	}
	
	/**
	 * Removing a relationship of an Environment.
	 */
	@Test
	void removeRelationship() throws Exception{
		open("Environment", "Next ->", "Remove a Relationship", "Next ->", "Castle", "Next ->", "Adjacent", "Next ->", "Forest", "Finish");
		assertEquals("ObjectEditor: type Environment, operation 4, object Castle, relationship Adjacent, target Forest", result());
	}
	
	/**
	 * Only valued relationships are offered, and the value may be a Number variable.
	 */
	@Test
	void changeRelationshipValueOffersOnlyValued() throws Exception{
		open("Character", "Next ->", "Change the value of a Relationship", "Next ->", "Hero", "Next ->");
		assertEquals(-1, index((JComboBox) find(c -> c instanceof JComboBox && index((JComboBox) c, "Trust") > 0), "Friend"));
		go("Trust", "Next ->", "Villain", "Next ->", "Gold", "Finish");
		assertEquals("ObjectEditor: type Character, operation 5, object Hero, relationship Trust, target Villain, value Gold (variable)", result());
	}
	
	/**
	 * Adding and removing an aspiration/fear of the character template.
	 */
	@ParameterizedTest
	@CsvSource({"Add an Aspiration/Fear, Hero, Wealth, 6", "Remove an Aspiration/Fear, Villain, Fear of Heights, 7"})
	void editAspiration(String operation, String object, String aspiration, int number) throws Exception{
		open("Character", "Next ->", operation, "Next ->", object, "Next ->", aspiration, "Finish");
		assertEquals("ObjectEditor: type Character, operation " + number + ", object " + object + ", aspiration " + aspiration, result());
	}
	
	/**
	 * Back from the value, trait, target and relationship steps returns to the step before, and the path can be finished.
	 */
	@Test
	void backReturnsToEachEarlierStep() throws Exception{
		open("Character", "Next ->", "Change the value of a Trait", "Next ->", "Hero", "Next ->", "Age", "Next ->", "<- Back");
		assertEquals("Select the trait whose value you want to change.", message());
		go("<- Back");
		assertEquals("Select the object you wish to edit.", message());
		go("<- Back", "Add a new Relationship", "Next ->", "Villain", "Next ->", "Trust", "Next ->", "Hero", "Next ->", "<- Back");
		assertEquals("Select the target of the relationship.", message());
		go("<- Back");
		assertEquals("Select the type of relationship to add.", message());
		go("Trust", "Next ->", "Villain", "Next ->");
		type("5");
		go("Finish");
		assertEquals("ObjectEditor: type Character, operation 3, object Villain, relationship Trust, target Villain, value 5.0", result());
	}
	
	/**
	 * Next or Finish with nothing chosen or entered warns and stays on the step.
	 */
	@Test
	void nothingChosenWarnsAndStays() throws Exception{
		open("Plot Point", "Next ->");
		warns("Next ->", "You must select a plot point type to edit.");
		go("Battle", "Next ->", "Change the value of a Trait", "Next ->");
		warns("Next ->", "You must select an object to edit.");
		go("Battle", "Next ->");
		warns("Next ->", "You must select a trait to edit.");
		go("Winner", "Next ->");
		warns("Finish", "You must enter text or select a variable.");
		go("Cancel");
		open("Environment", "Next ->", "Add a new Relationship", "Next ->", "Castle", "Next ->");
		warns("Next ->", "You must select a relationship to add.");
		go("Adjacent", "Next ->");
		warns("Finish", "You must select a target for this relationship.");
		go("Cancel");
		open("Environment", "Next ->", "Change the value of a Trait", "Next ->", "Castle", "Next ->", "Lit", "Next ->");
		warns("Finish", "You must select a value.");
		go("Cancel");
		open("Character", "Next ->", "Remove an Aspiration/Fear", "Next ->", "Villain", "Next ->");
		warns("Finish", "You must select an aspiration/fear to remove.");
		go("Cancel");
		assertEquals("null", result());
	}
	
	/**
	 * A cancelled name prompt creates nothing, disables Next, and Back returns to the operation step.
	 */
	@Test
	void cancelledNamePromptDisablesNextAndBackReturns() throws Exception{
		open("Character", "Next ->", "Add a new Character", "Next ->", "Cancel");
		shows("Could not create new Character.");
		assertFalse(wizard().next.isEnabled());
		go("<- Back");
		assertEquals("Select the type of edit you wish to perform.", message());
		go("Remove a Character", "Next ->", "Hero", "Finish");
		assertEquals("ObjectEditor: type Character, operation 1, object Hero", result());
		assertEquals("[]", variables());
	}
	
	/**
	 * Opens the wizard on the event thread as Main does, then takes the steps.
	 */
	void open(String... steps) throws Exception{
		done = null;
		SwingUtilities.invokeLater(() -> done = new ObjectEditorWizard(new JFrame(), Main.sampleSpace(), Main.goalVars(), Main.preconditionVars(), stepVars));
		go(steps);
	}
	
	/**
	 * Clicks the button of each step's text, or picks the combo box item of that text.
	 */
	void go(String... steps) throws Exception{
		for(String step : steps){
			Component c = find(x -> x instanceof JButton && step.equals(((JButton) x).getText())
					|| x instanceof JComboBox && x.isEnabled() && index((JComboBox) x, step) >= 0);
			SwingUtilities.invokeLater(() -> {
				if(c instanceof JButton){
					((JButton) c).doClick();
				} else {
					((JComboBox) c).setSelectedIndex(index((JComboBox) c, step));
				}
			});
		}
	}
	
	/**
	 * Types the text into the text field or number spinner shown.
	 */
	void type(String text) throws Exception{
		JTextField field = (JTextField) find(c -> c instanceof JTextField);
		SwingUtilities.invokeAndWait(() -> {
			field.setText(text);
			if(field instanceof JFormattedTextField){
				try{
					((JFormattedTextField) field).commitEdit();
				} catch(java.text.ParseException e){
					throw new AssertionError(e);
				}
			}
		});
	}
	
	/**
	 * Clicks the button, and checks that it opens the warning and the wizard stays on its step.
	 */
	void warns(String button, String warning) throws Exception{
		String step = message();
		go(button);
		assertEquals(warning, ((JOptionPane) find(c -> c instanceof JOptionPane)).getMessage());
		go("OK");
		assertEquals(step, message());
	}
	
	/**
	 * Checks that a label of each text is shown.
	 */
	void shows(String... texts) throws Exception{
		for(String text : texts){
			find(c -> c instanceof JLabel && text.equals(((JLabel) c).getText()));
		}
	}
	
	/**
	 * Waits up to five seconds for a shown component that passes the test, newest window first.
	 */
	Component find(Predicate<Component> test) throws Exception{
		Component[] found = new Component[1];
		for(int tries = 0; tries < 100 && found[0] == null; tries++){
			Thread.sleep(tries == 0 ? 0 : 50);
			SwingUtilities.invokeAndWait(() -> {
				Window[] windows = Window.getWindows();
				for(int i = windows.length-1; i >= 0 && found[0] == null; i--){
					found[0] = search(windows[i], test);
				}
			});
		}
		assertTrue(found[0] != null, "nothing shown matches");
		return found[0];
	}
	
	/**
	 * Returns the first shown component under c that passes the test, or null.
	 */
	Component search(Component c, Predicate<Component> test){
		if(!c.isShowing()){
			return null;
		}
		if(test.test(c)){
			return c;
		}
		if(c instanceof Container){
			for(Component child : ((Container) c).getComponents()){
				Component found = search(child, test);
				if(found != null){
					return found;
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns the index of the item of that text in the combo box, or -1.
	 */
	int index(JComboBox combo, String text){
		for(int i = 0; i < combo.getItemCount(); i++){
			if(String.valueOf(combo.getItemAt(i)).equals(text)){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Returns the wizard shown.
	 */
	ObjectEditorWizard wizard() throws Exception{
		return (ObjectEditorWizard) find(c -> c instanceof ObjectEditorWizard);
	}
	
	/**
	 * Returns the wizard's step message.
	 */
	String message() throws Exception{
		return wizard().message.getText().trim();
	}
	
	/**
	 * Waits for the wizard's constructor to return, and gives its editor as text.
	 */
	String result() throws Exception{
		for(int tries = 0; tries < 100 && done == null; tries++){
			Thread.sleep(50);
		}
		return String.valueOf(done.getObjectEditor());
	}
	
	/**
	 * Gives the step variables as names and types.
	 */
	String variables(){
		String text = "";
		for(Object var : stepVars){
			text += (text.isEmpty() ? "" : ", ") + ((TraitTemplate) var).getName() + " " + ((TraitTemplate) var).getType();
		}
		return "[" + text + "]";
	}
	
}
