/*
 * Walks the user through a fixed chain of dialog steps that fill in one ObjectEditor. The user
 * picks an object type, a plot point type when the object is a plot point, an operation and an
 * object, and finally a trait value, relationship target or aspiration/fear. Each step method
 * clears the shared editable panel, builds its own controls and replaces the single listener on
 * the back and next buttons, so the same two buttons drive whichever step is showing. Choices are
 * written into editorCreating as they are made, and createdEditor is set only by the finishing
 * steps, in the same action that hides the dialog. Because the dialog is modal, the constructor
 * does not return until the dialog is hidden, and the caller then reads the result through
 * getObjectEditor.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * The ObjectEditorWizard is a wizard that walks the user through creating
 * an ObjectEditor.
 */
@SuppressWarnings("unchecked")
public class ObjectEditorWizard extends JDialog{
	
	JFrame parent;								//The parent frame, used when displaying newly created objects.
	ObjectEditor createdEditor = null;			//The ObjectEditor created, or null if none are created (the user cancel's).
	final ObjectEditorWizard thisWizard;		//A pointer to this object, since the action listeners can't point to "this".
	StorySpace currStorySpace;					//The story space the editor is being created in.
	/**
	 * Holds the goal, precondition and step variables, in that order, in one new list. Every
	 * element is cast to TraitTemplate when read, and its type string decides which selectors list
	 * it.
	 */
	ArrayList allFragmentVars;					//A list of all the variables used in the story fragment.
	/**
	 * This is the same list object the caller passed in, so a variable added here for a newly
	 * created object is visible to the caller. It is not added to allFragmentVars.
	 */
	ArrayList stepVariables;					//A list of variables that the step being edited introduces to the fragment.
	StoryEventTemplate selectedEvent;			//If the operation is on a plot point, this is the selected type of plot point.
	final ObjectEditor editorCreating;			//The object editor that the user is creating.
	final JLabel message;						//The step messages that directs the user.
	final JPanel editable;						//The panel that the wizard edits.
	final JButton back;							//The back and next buttons.
	final JButton next;
	
	/**
	 * Constructor for the ObjectEditorWizard class.  Initializes the interface.
	 * 
	 * @param owner The JFrame that owns the dialog.
	 * @param currStory The story space the object editor is being created in.
	 * @param goalVars A list of variables used in the fragment goal.
	 * @param preconditionVars A list of variables used in the fragment preconditions.
	 * @param stepVars A list of variables used in the fragment steps up to this step.
	 */
	public ObjectEditorWizard(JFrame owner, StorySpace currStory, ArrayList goalVars, ArrayList preconditionVars, ArrayList stepVars){
		// The third argument makes the dialog modal, which is what makes the setVisible call at
		// the end of this constructor block.
		super(owner, "Wizard: Create Object Editor", true);
		parent = owner;
		// Closing the window only hides it, so it ends the wizard the same way Cancel does.
		setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		setPreferredSize(new Dimension(500, 400));
		setResizable(true);
		thisWizard = this;
		currStorySpace = currStory;
		allFragmentVars = new ArrayList();
		allFragmentVars.addAll(goalVars);
		allFragmentVars.addAll(preconditionVars);
		allFragmentVars.addAll(stepVars);
		stepVariables = stepVars;
		editorCreating = new ObjectEditor();
		
		JPanel disp = new JPanel(new BorderLayout());
		disp.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		
		message = new JLabel("    Select the type of object you wish to edit.");
		message.setPreferredSize(new Dimension(400, 50));
		disp.add(message, BorderLayout.NORTH);
		
		editable = new JPanel();
		editable.setLayout(new BoxLayout(editable, BoxLayout.Y_AXIS));
		JPanel selector = new JPanel();
		// The next listener stores the selected string as the editor's type. Every later step
		// compares the type against these exact strings, so renaming an option changes which
		// branches run.
		String[] options = {"Character", "Environment", "Plot Point"};
		final JComboBox objectTypeSelector = new JComboBox(options);
		selector.add(objectTypeSelector);
		editable.add(selector);
		disp.add(editable, BorderLayout.CENTER);
		
		back = new JButton("<- Back");
		next = new JButton("Next ->");
		JButton cancel = new JButton("Cancel");
		
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				
			}	
		});
		// The back button starts disabled on the first step. Its listener is still the one entry
		// that newObject and pickObject remove before installing their own.
		back.setEnabled(false);
		
		// Plot points take a detour through pickEvent so the event template is known before the
		// operation list appears. Characters and environments go straight to the operation list.
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String selectedType = (String) objectTypeSelector.getSelectedItem();
				editorCreating.setType(selectedType);
				
				if(selectedType.equals("Character")){
					thisWizard.pickOperation();
					
				} else if(selectedType.equals("Environment")){
					thisWizard.pickOperation();
					
				} else if(selectedType.equals("Plot Point")){
					thisWizard.pickEvent();
					
				}
			}	
		});
		
		// Cancel only hides the dialog. The modal constructor then returns, and getObjectEditor
		// gives null, because every step that sets createdEditor also hides the dialog in the same
		// action.
		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				thisWizard.setVisible(false);
			}	
		});
		
		JPanel buttons = new JPanel();
		buttons.add(back);
		buttons.add(next);
		buttons.add(cancel);
		buttons.setPreferredSize(new Dimension(400, 50));
		disp.add(buttons, BorderLayout.SOUTH);
		
		setContentPane(disp);
		setSize(400, 250);
		setLocationRelativeTo(parent);
		// Blocks here until a finishing step, Cancel or the close box hides the dialog.
		setVisible(true);
	}
	
	/**
	 * Method to pick the operation to perform on the Character, Environment, or Plot Point.
	 */
	private void pickOperation(){
		message.setText("    Select the type of edit you wish to perform.");
		// Clearing the panel and setting the layout again lets this step be reached from the first
		// step, from pickEvent, or by going back from later steps, without leftover controls.
		editable.removeAll();
		editable.setLayout(new BoxLayout(editable, BoxLayout.Y_AXIS));
		String[] options;
		
		// The position of each entry becomes the operation code: 0 add, 1 remove, 2 change a
		// trait, 3 to 5 add, remove or change a relationship, and 6 and 7 add or remove an
		// aspiration/fear. Environments stop at 5 and plot points at 2, so a plot point never
		// reaches the relationship or aspiration steps.
		if(editorCreating.getType().equals("Character")){
			options = new String[8];
			options[0] = "Add a new Character";
			options[1] = "Remove a Character";
			options[2] = "Change the value of a Trait";
			options[3] = "Add a new Relationship";
			options[4] = "Remove a Relationship";
			options[5] = "Change the value of a Relationship";
			options[6] = "Add an Aspiration/Fear";
			options[7] = "Remove an Aspiration/Fear";
		} else if(editorCreating.getType().equals("Environment")){
			options = new String[6];
			options[0] = "Add a new Environment";
			options[1] = "Remove a Environment";
			options[2] = "Change the value of a Trait";
			options[3] = "Add a new Relationship";
			options[4] = "Remove a Relationship";
			options[5] = "Change the value of a Relationship";
		} else if(editorCreating.getType().equals("Plot Point")){
			options = new String[3];
			options[0] = "Add a new Plot Point";
			options[1] = "Remove a Plot Point";
			options[2] = "Change the value of a Trait";
		}  else {
			options = new String[1];
			options[0] = "";
		}
		
		JPanel selector = new JPanel();
		final JComboBox operatorSelector = new JComboBox(options);
		selector.add(operatorSelector);
		editable.add(selector);
		
		// Every step relies on next holding exactly one listener: it removes the first one and
		// installs its own. A listener added anywhere else without removing one would make both
		// run on a click.
		ActionListener[] listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The index, not the text, is stored as the operation code, so the order of the
				// option strings above must match what pickObject and the later steps expect.
				int selectedOperation = operatorSelector.getSelectedIndex();
				editorCreating.setOperation(selectedOperation);
				
				// For example, choosing "Remove a Character" gives index 1, which skips object
				// creation and goes to pickObject to choose an existing variable.
				if(selectedOperation == 0){
					thisWizard.newObject();
					
				} else {
					thisWizard.pickObject();
					
				}
			}	
		});
		
		validate();
		repaint();
	}
	
	/**
	 * Method to pick the type of plot point to be edited.
	 */
	private void pickEvent(){
		message.setText("    Select the Plot Point type you want to edit.");
		editable.removeAll();
		editable.setLayout(new BoxLayout(editable, BoxLayout.Y_AXIS));
		
		JPanel event = new JPanel();
		event.setLayout(new BoxLayout(event, BoxLayout.X_AXIS));
		JLabel eventLabel = new JLabel("Plot Point");
		
		// The blank first entry at index 0 stands for no choice. With three event templates, for
		// example, the array has four slots and template i lands at slot i+1.
		ArrayList tempOpts = currStorySpace.getPotentialStoryEvents();
		Object[] options = new Object[tempOpts.size()+1];
		options[0] = "";
		for(int i=0; i<tempOpts.size(); i++){
			options[i+1] = tempOpts.get(i);
		}
		final JComboBox eventSelector = new JComboBox(options);
		
		event.add(Box.createRigidArea(new Dimension(109,0)));
		event.add(eventLabel);
		event.add(Box.createRigidArea(new Dimension(5,0)));
		event.add(eventSelector);
		editable.add(event);
		editable.add(Box.createRigidArea(new Dimension(0,70)));
		editable.add(Box.createGlue());
		
		ActionListener[] listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selected = eventSelector.getSelectedIndex();
				
				// An index above 0 means a real template was picked. It is kept in selectedEvent
				// because newObject and traitEdit read from it later, and its name goes into the
				// editor so pickObject can match plot point variables of that event.
				if(selected>0){
					selectedEvent = (StoryEventTemplate) eventSelector.getSelectedItem();
					editorCreating.setEventName(selectedEvent.getName());
					thisWizard.pickOperation();
					
				} else {
					JOptionPane.showMessageDialog(thisWizard, "You must select a plot point type to edit.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
					
				}
				
			}
			
		});
		
		validate();
		repaint();
	}
	
	/**
	 * Method to create a new object.
	 */
	private void newObject(){
		message.setText("    Created new object.");
		editable.removeAll();
		editable.setLayout(new FlowLayout());
		String name;
		RelatableObject newObject;
		
		thisWizard.setModal(false);
		validate();
		repaint();
		
		// Each successful branch registers the new object as a step variable, records it in the
		// editor, sets createdEditor and hides the wizard, and only then opens the object's own
		// display.
		if(editorCreating.getType().equals("Character")){
			name = JOptionPane.showInputDialog(thisWizard, "Please name the new character.", "New Character", JOptionPane.PLAIN_MESSAGE);
			// showInputDialog returns null when the user cancels; nothing is created and the
			// wizard stays on this step with the message added below. An empty name is not null
			// and goes through.
			if(name != null){
				newObject = currStorySpace.getCharTemp().createCharacter(name);
				stepVariables.add(new TraitTemplate(name, "Character"));
				editorCreating.setObjectName(name);
				editorCreating.setObject(newObject);
				createdEditor = editorCreating;
				thisWizard.setVisible(false);
				newObject.display(parent, currStorySpace, true);
			}
		} else if(editorCreating.getType().equals("Environment")){
			name = JOptionPane.showInputDialog(thisWizard, "Please name the new environment.", "New Environment", JOptionPane.PLAIN_MESSAGE);
			if(name != null){
				newObject = currStorySpace.getSettTemp().createSetting(name);
				stepVariables.add(new TraitTemplate(name, "Environment"));
				editorCreating.setObjectName(name);
				editorCreating.setObject(newObject);
				createdEditor = editorCreating;
				thisWizard.setVisible(false);
				newObject.display(parent, currStorySpace, true);
			}
		} else if(editorCreating.getType().equals("Plot Point")){
			name = editorCreating.getEventName();
			newObject = selectedEvent.createStoryEvent(name);
			// Plot point variables carry the event name in their type. An event named Battle, for
			// example, gives the type "Plot Point (Battle)", which is the string pickObject
			// matches to list variables of that event.
			stepVariables.add(new TraitTemplate(name, "Plot Point (" + name + ")"));
			editorCreating.setObjectName(name);
			editorCreating.setObject(newObject);
			createdEditor = editorCreating;
			thisWizard.setVisible(false);
			newObject.display(parent, currStorySpace, true);
			
		} else {
			name = "";
		}
		
		// This panel is added on every path, but it is only seen while the dialog is still
		// showing, which happens when no object was created above.
		JPanel objectNotCreated = new JPanel();
		JLabel notCreatedMessage = new JLabel("Could not create new " + editorCreating.getType() + ".");
		objectNotCreated.add(notCreatedMessage);
		editable.add(objectNotCreated);
		
		// From here the only way forward is back. Next is disabled, and the back listener discards
		// whatever object the editor holds, re-enables next and returns to the operation list.
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editorCreating.removeObject();
				next.setEnabled(true);
				thisWizard.pickOperation();
				
			}
		});
		
		back.setEnabled(true);
		next.setEnabled(false);
		
		validate();
		repaint();
	}
	
	/**
	 * Method to pick an object for further edit.
	 */
	private void pickObject(){
		// Code 1 is removal, which finishes as soon as an object is chosen; that is why the prompt
		// differs and why the Finish label is set at the end of this method.
		if(editorCreating.getOperation() == 1){
			message.setText("    Select the object you wish to remove.");
		} else {
			message.setText("    Select the object you wish to edit.");
		}
		editable.removeAll();
		
		JPanel entryPanel = new JPanel();
		
		// Lists only the names of fragment variables whose type matches the chosen object type.
		// For a plot point, the type must also carry the chosen event's name.
		ArrayList tempOpts = new ArrayList(0);
		if(editorCreating.getType().equals("Character")){
			for(int i=0; i<allFragmentVars.size(); i++){
				if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Character")){
					tempOpts.add(((TraitTemplate) allFragmentVars.get(i)).getName());
				}
			}
		} else if(editorCreating.getType().equals("Environment")){
			for(int i=0; i<allFragmentVars.size(); i++){
				if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Environment")){
					tempOpts.add(((TraitTemplate) allFragmentVars.get(i)).getName());
				}
			}
		} else if(editorCreating.getType().equals("Plot Point")){
			for(int i=0; i<allFragmentVars.size(); i++){
				if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Plot Point (" + editorCreating.getEventName() + ")")){
					tempOpts.add(((TraitTemplate) allFragmentVars.get(i)).getName());
				}
			}
		}
		
		// Uses the same blank-first layout as the other selectors, so index 0 means nothing was
		// chosen.
		Object[] options = new Object[tempOpts.size()+1];
		options[0] = "";
		for(int i=0; i<tempOpts.size(); i++){
			options[i+1] = tempOpts.get(i);
		}
		final JComboBox variableSelector = new JComboBox(options);
		
		entryPanel.add(variableSelector);
		editable.add(entryPanel);
		
		ActionListener[] listeners = back.getActionListeners();
		// The back listener resets the label, because this step may have set it to Finish.
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				next.setText("Next ->");
				thisWizard.pickOperation();
			}
		});
		
		back.setEnabled(true);
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selectedVariable = variableSelector.getSelectedIndex();
				
				if(selectedVariable>0){
					// The variable's name is stored, not an object. The later steps show this name
					// when the editor has no object attached.
					editorCreating.setObjectName((String) variableSelector.getSelectedItem());
					
					// Codes 3 to 5 share relationEdit, and codes 6 and 7 share aspirationEdit;
					// those methods branch on the code again for their prompts and warnings. Code
					// 0 never reaches here, since pickOperation sends it to newObject.
					if(editorCreating.getOperation() == 1){
						createdEditor = editorCreating;
						thisWizard.setVisible(false);
						
					} else if(editorCreating.getOperation() == 2){
						thisWizard.traitEdit();
						
					} else if(editorCreating.getOperation() == 3){
						thisWizard.relationEdit();
						
					} else if(editorCreating.getOperation() == 4){
						thisWizard.relationEdit();
						
					} else if(editorCreating.getOperation() == 5){
						thisWizard.relationEdit();
						
					} else if(editorCreating.getOperation() == 6){
						thisWizard.aspirationEdit();
						
					} else if(editorCreating.getOperation() == 7){
						thisWizard.aspirationEdit();
						
					}
					
				} else {
					if(editorCreating.getOperation() == 1){
						JOptionPane.showMessageDialog(thisWizard, "You must select an object to delete.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					} else {
						JOptionPane.showMessageDialog(thisWizard, "You must select an object to edit.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					}
					
				}
			}
		});
		
		// Only the removal path ends at this step, so only it shows Finish.
		if(editorCreating.getOperation() == 1){
			next.setText("Finish");
		}
		
		validate();
		repaint();
	}
	
	/**
	 * Method to change trait value.
	 */
	private void traitEdit(){
		message.setText("    Select the trait whose value you want to change.");
		editable.removeAll();
		editable.setLayout(new FlowLayout());
		String objectName;
		
		// Prefers the name of an object already attached to the editor and falls back to the
		// chosen variable name.
		if(editorCreating.getObject() != null){
			objectName = editorCreating.getObject().getName();
		} else {
			objectName = editorCreating.getObjectName();
		}
		JLabel objectToEdit = new JLabel(objectName);
		
		ArrayList tempOpts = new ArrayList(0);
		// The trait list comes from the story space's character or setting template, or from the
		// plot point template picked in pickEvent. selectedEvent is set only on that plot point
		// path.
		if(editorCreating.getType().equals("Character")){
			tempOpts = currStorySpace.getCharTemp().getTraits();
			
		} else if(editorCreating.getType().equals("Environment")){
			tempOpts = currStorySpace.getSettTemp().getTraits();
			
		} else if(editorCreating.getType().equals("Plot Point")){
			tempOpts = selectedEvent.getTraits();
			
		}
		// Index 0 stays blank, and the items after it are the template entries themselves, so the
		// next listener can cast the selection to TraitTemplate.
		Object[] options = new Object[tempOpts.size()+1];
		options[0] = "";
		for(int i=0; i<tempOpts.size(); i++){
			options[i+1] = tempOpts.get(i);
		}
		final JComboBox traitSelector = new JComboBox(options);
		
		editable.add(objectToEdit);
		editable.add(Box.createRigidArea(new Dimension(5,0)));
		editable.add(traitSelector);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Leaving the trait path clears the trait, so a later number step can tell the
				// two paths apart.
				editorCreating.setTrait(null);
				thisWizard.pickObject();
			}
		});
		
		back.setEnabled(true);
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selectedTrait = traitSelector.getSelectedIndex();
				
				// The trait's type string picks the value step. A trait whose type is none of
				// Text, True/False or Number records the trait name and leaves the wizard on this
				// step.
				if(selectedTrait>0){
					TraitTemplate selected = (TraitTemplate) traitSelector.getSelectedItem();
					editorCreating.setTrait(selected.getName());
					
					if(selected.getType().equals("Text")){
						thisWizard.textValue(traitSelector);
						
					} else if(selected.getType().equals("True/False")){
						thisWizard.booleanValue(traitSelector);
					
					} else if(selected.getType().equals("Number")){
						thisWizard.numberValue(traitSelector);
					
					}
					
				} else {
					JOptionPane.showMessageDialog(thisWizard, "You must select a trait to edit.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
					
				}
			}
		});
		
		validate();
		repaint();
	}
	
	/**
	 * Method for editing relationships.
	 */
	private void relationEdit(){
		// Codes 3 to 5 are the only ones routed here, so one of these prompts always applies.
		if(editorCreating.getOperation() == 3){
			message.setText("    Select the type of relationship to add.");
		} else if(editorCreating.getOperation() == 4){
			message.setText("    Select the type of relationship to remove.");
		} else if(editorCreating.getOperation() == 5){
			message.setText("    Select the type of relationship whose value you want to change.");
		}
		editable.removeAll();
		editable.setLayout(new FlowLayout());
		String objectName;
		
		if(editorCreating.getObject() != null){
			objectName = editorCreating.getObject().getName();
		} else {
			objectName = editorCreating.getObjectName();
		}
		JLabel objectToEdit = new JLabel(objectName);
		
		// Only characters and environments have relationship lists; the empty default covers any
		// other type.
		ArrayList tempOpts = new ArrayList(0);
		if(editorCreating.getType().equals("Character")){
			tempOpts = currStorySpace.getCharTemp().getRelationships();
		} else if(editorCreating.getType().equals("Environment")){
			tempOpts = currStorySpace.getSettTemp().getRelationships();
		}
		
		// For code 5, only relationships whose hasValue is true are listed. With four templates of
		// which two have values, for example, the selector shows a blank entry plus those two.
		if(editorCreating.getOperation() == 5){
			ArrayList valuedOpts = new ArrayList(0);
			for(int i = 0; i<tempOpts.size(); i++){
				RelationshipTemplate currRelation = (RelationshipTemplate) tempOpts.get(i);
				if(currRelation.hasValue()){
					valuedOpts.add(currRelation);
				}
			}
			tempOpts = valuedOpts;
		}
		
		Object[] options = new Object[tempOpts.size()+1];
		options[0] = "";
		for(int i=0; i<tempOpts.size(); i++){
			options[i+1] = tempOpts.get(i);
		}
		final JComboBox relSelector = new JComboBox(options);
		
		editable.add(objectToEdit);
		editable.add(Box.createRigidArea(new Dimension(5,0)));
		editable.add(relSelector);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				thisWizard.pickObject();
			}
		});
		
		back.setEnabled(true);
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selectedRel = relSelector.getSelectedIndex();
				
				// The chosen template is stored before pickTarget runs, because pickTarget reads
				// hasValue from it to decide whether adding needs a number.
				if(selectedRel>0){
					RelationshipTemplate selected = (RelationshipTemplate) relSelector.getSelectedItem();
					editorCreating.setRelationship(selected);
					thisWizard.pickTarget(relSelector);
					
				} else {
					if(editorCreating.getOperation() == 3){
						JOptionPane.showMessageDialog(thisWizard, "You must select a relationship to add.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					} else if(editorCreating.getOperation() == 4){
						JOptionPane.showMessageDialog(thisWizard, "You must select a relationship to delete.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					} else {
						JOptionPane.showMessageDialog(thisWizard, "You must select a relationship to edit.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					}
				}
			}
		});
		
		validate();
		repaint();
	}
	
	/**
	 * Method for selecting the target of a relationship.
	 * 
	 * @param selector A JComboBox containing the relationship, passed in from the relationEdit or numberValue methods.
	 */
	private void pickTarget(final JComboBox selector){
		// The relationship selector is disabled rather than removed, and the target selector is
		// appended beside it, so the panel shows both choices.
		selector.setEnabled(false);
		message.setText("    Select the target of the relationship.");
		
		// Targets are fragment variables of the same type as the edited object.
		ArrayList tempOpts = new ArrayList(0);
		if(editorCreating.getType().equals("Character")){
			for(int i=0; i<allFragmentVars.size(); i++){
				if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Character")){
					tempOpts.add(((TraitTemplate) allFragmentVars.get(i)).getName());
				}
			}
		} else if(editorCreating.getType().equals("Environment")){
			for(int i=0; i<allFragmentVars.size(); i++){
				if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Environment")){
					tempOpts.add(((TraitTemplate) allFragmentVars.get(i)).getName());
				}
			}
		}
		
		Object[] options = new Object[tempOpts.size()+1];
		options[0] = "";
		for(int i=0; i<tempOpts.size(); i++){
			options[i+1] = tempOpts.get(i);
		}
		final JComboBox variableSelector = new JComboBox(options);
		variableSelector.setPreferredSize(new Dimension(100, 25));
		
		// Unlike the other steps, this one does not clear editable, so the new selector is added
		// after whatever the previous step left there.
		editable.add(variableSelector);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				next.setText("Next ->");
				thisWizard.relationEdit();
			}
		});
		
		back.setEnabled(true);
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selectedVariable = variableSelector.getSelectedIndex();
				
				if(selectedVariable>0){
					editorCreating.setTargetName((String) variableSelector.getSelectedItem());
					editable.add(variableSelector);
					
					// Adding a relationship that has a value, or changing one, continues to
					// numberValue. Adding one without a value, or removing one, completes the
					// editor here.
					if(editorCreating.getOperation() == 3){
						if(editorCreating.getRelationship().hasValue()){
							thisWizard.numberValue(variableSelector);
							
						} else {
							createdEditor = editorCreating;
							thisWizard.setVisible(false);
							
						}
						
					} else if(editorCreating.getOperation() == 4){
						createdEditor = editorCreating;
						thisWizard.setVisible(false);
						
					} else if(editorCreating.getOperation() == 5){
						thisWizard.numberValue(variableSelector);
						
					}
					
				} else {
					JOptionPane.showMessageDialog(thisWizard, "You must select a target for this relationship.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
					
				}	
			}
		});
		
		// The next label shows Finish only when a click would end the wizard, matching the
		// branches in the listener above.
		if(editorCreating.getOperation() == 3){
			if(editorCreating.getRelationship().hasValue()){
			} else {
				next.setText("Finish");
				
			}
		} else if(editorCreating.getOperation() == 4){
			next.setText("Finish");
			
		}
		
		validate();
		repaint();
	}
	
	/**
	 * Method for adding or removing an aspiration or fear.
	 */
	private void aspirationEdit(){
		if(editorCreating.getOperation() == 6){
			message.setText("    Select the aspiration/fear to add.");
		} else {
			message.setText("    Select the aspiration/fear to remove.");
		}
		editable.removeAll();
		editable.setLayout(new FlowLayout());
		String objectName;
		
		if(editorCreating.getObject() != null){
			objectName = editorCreating.getObject().getName();
		} else {
			objectName = editorCreating.getObjectName();
		}
		JLabel objectToEdit = new JLabel(objectName);

		// Aspirations and fears always come from the character template, since only characters
		// offer codes 6 and 7.
		ArrayList tempOpts = currStorySpace.getCharTemp().getAspirations();
		Object[] options = new Object[tempOpts.size()+1];
		options[0] = "";
		for(int i=0; i<tempOpts.size(); i++){
			options[i+1] = tempOpts.get(i);
		}
		final JComboBox aspSelector = new JComboBox(options);
		
		editable.add(objectToEdit);
		editable.add(Box.createRigidArea(new Dimension(5,0)));
		editable.add(aspSelector);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				next.setText("Next ->");
				thisWizard.pickObject();
			}
		});
		
		back.setEnabled(true);
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int selectedAsp = aspSelector.getSelectedIndex();
				
				if(selectedAsp>0){
					// The selection is stored in the editor as a String name.
					String selected = (String) aspSelector.getSelectedItem();
					editorCreating.setAspiration(selected);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else {
					if(editorCreating.getOperation() == 6){
						JOptionPane.showMessageDialog(thisWizard, "You must select an aspiration/fear to add.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					} else {
						JOptionPane.showMessageDialog(thisWizard, "You must select an aspiration/fear to remove.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
						
					}
					
				}
			}
		});
		
		// Choosing an entry ends the wizard, so next reads Finish from the start of this step.
		next.setText("Finish");
		
		validate();
		repaint();
	}
	
	/**
	 * Method to set a text value for the trait.
	 * 
	 * @param selector A JComboBox containing the trait, passed in from the traitEdit method.
	 */
	private void textValue(JComboBox selector){
		selector.setEnabled(false);
		message.setText("    Enter the text value or select the desired variable");
		JPanel entryPanel = new JPanel();
		entryPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		entryPanel.setPreferredSize(new Dimension(100, 75));
		
		JTextField textEntry = new JTextField();
		textEntry.setPreferredSize(new Dimension(100, 25));
		
		// Only fragment variables of type Text are offered as an alternative to typing a value.
		ArrayList textVariables = new ArrayList(0);
		for(int i=0; i<allFragmentVars.size(); i++){
			if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Text")){
				textVariables.add(allFragmentVars.get(i));
			}
		}
		String[] options = new String[textVariables.size()+1];
		options[0] = "";
		for(int j=0; j<textVariables.size(); j++){
			options[j+1] = ((TraitTemplate) textVariables.get(j)).getName();
		}
		final JComboBox varEntry = new JComboBox(options);
		varEntry.setPreferredSize(new Dimension(100, 25));
		
		entryPanel.add(textEntry);
		entryPanel.add(varEntry);
		editable.add(entryPanel);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Returns to the trait list only while a trait is recorded in the editor;
				// otherwise the click does nothing.
				if(editorCreating.getTrait() != null){
					next.setText("Next ->");
					thisWizard.traitEdit();
					
				}
			}
		});
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String operandText = textEntry.getText();
				String selectedVar = (String) varEntry.getSelectedItem();
				
				// A chosen variable takes priority over typed text. Typing "brave" and also
				// picking a variable, for example, stores the variable name with isVariable true.
				// If both the text and the variable are blank, the wizard stays open with a
				// warning.
				if(!(selectedVar.equals(""))){
					editorCreating.setValue(selectedVar);
					editorCreating.setIsVariable(true);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else if(!(operandText.equals(""))){
					editorCreating.setValue(operandText);
					editorCreating.setIsVariable(false);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else {
					JOptionPane.showMessageDialog(thisWizard, "You must enter text or select a variable.", "Nothing Entered or Selected", JOptionPane.WARNING_MESSAGE);
					
				}
			}
		});
		
		next.setText("Finish");
		
		validate();
		repaint();
	}
	
	/**
	 * Method to select a new boolean value of a trait.
	 * 
	 * @param selector A JComboBox containing the trait, passed in from the traitEdit method.
	 */
	private void booleanValue(JComboBox selector){
		selector.setEnabled(false);
		message.setText("    Select the value or the variable you want to change the value to be.");
		JPanel entryPanel = new JPanel();
		entryPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		entryPanel.setPreferredSize(new Dimension(100, 75));
		
		// The leading null gives the selector a blank entry, so index 0 means no value was picked,
		// and true and false sit at 1 and 2.
		Boolean[] trueFalse = {null, true, false};
		final JComboBox booleanSelector = new JComboBox(trueFalse);
		booleanSelector.setPreferredSize(new Dimension(100, 25));
		
		ArrayList boolVariables = new ArrayList(0);
		for(int i=0; i<allFragmentVars.size(); i++){
			if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("True/False")){
				boolVariables.add(allFragmentVars.get(i));
			}
		}
		String[] options = new String[boolVariables.size()+1];
		options[0] = "";
		for(int j=0; j<boolVariables.size(); j++){
			options[j+1] = ((TraitTemplate) boolVariables.get(j)).getName();
		}
		final JComboBox varEntry = new JComboBox(options);
		varEntry.setPreferredSize(new Dimension(100, 25));
		
		entryPanel.add(booleanSelector);
		entryPanel.add(varEntry);
		editable.add(entryPanel);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(editorCreating.getTrait() != null){
					next.setText("Next ->");
					thisWizard.traitEdit();
					
				}
			}
		});
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Boolean operandBoolean = (Boolean) booleanSelector.getSelectedItem();
				String selectedVar = (String) varEntry.getSelectedItem();
				
				// As in the text step, a chosen variable wins over the selected true or false.
				if(!(selectedVar.equals(""))){
					editorCreating.setValue(selectedVar);
					editorCreating.setIsVariable(true);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else if(booleanSelector.getSelectedIndex()>0){
					editorCreating.setValue(operandBoolean);
					editorCreating.setIsVariable(false);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else {
					JOptionPane.showMessageDialog(thisWizard, "You must select a value.", "Nothing Selected", JOptionPane.WARNING_MESSAGE);
					
				}
			}
		});
		
		next.setText("Finish");
		
		validate();
		repaint();
	}
	
	/**
	 * Method to set a new number value for the trait or relationship.
	 * 
	 * @param selector A JComboBox passed in from the pickTarget or traitEdit methods.
	 */
	private void numberValue(JComboBox selector){
		selector.setEnabled(false);
		message.setText("    Enter the number or select the variable you want to change the value to be.");
		JPanel entryPanel = new JPanel();
		entryPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		entryPanel.setPreferredSize(new Dimension(100, 75));
		
		// The model holds Doubles, so a typed fraction is kept rather than cut to a whole number.
		JSpinner numberEntry = new JSpinner(new SpinnerNumberModel(0.0, null, null, 1.0));
		// The display pattern groups thousands and shows at most one decimal digit; for example,
		// 1234.5 appears as 1,234.5.
		numberEntry.setEditor(new JSpinner.NumberEditor(numberEntry, "#,##0.#"));
		numberEntry.setPreferredSize(new Dimension(100, 25));
		
		ArrayList numVariables = new ArrayList(0);
		for(int i=0; i<allFragmentVars.size(); i++){
			if(((TraitTemplate) allFragmentVars.get(i)).getType().equals("Number")){
				numVariables.add(allFragmentVars.get(i));
			}
		}
		String[] options = new String[numVariables.size()+1];
		options[0] = "";
		for(int j=0; j<numVariables.size(); j++){
			options[j+1] = ((TraitTemplate) numVariables.get(j)).getName();
		}
		final JComboBox varEntry = new JComboBox(options);
		varEntry.setPreferredSize(new Dimension(100, 25));
		
		entryPanel.add(numberEntry);
		entryPanel.add(varEntry);
		editable.add(entryPanel);
		
		ActionListener[] listeners = back.getActionListeners();
		back.removeActionListener(listeners[0]);
		back.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A recorded trait sends the user back to the trait list. Otherwise, a recorded
				// relationship means this step came from pickTarget, so the number controls and
				// the passed-in target selector are removed before pickTarget appends a fresh
				// target selector.
				if(editorCreating.getTrait() != null){
					next.setText("Next ->");
					thisWizard.traitEdit();
					
				} else if(editorCreating.getRelationship() != null){
					editable.remove(entryPanel);
					editable.remove(selector);
					next.setText("Next ->");
					thisWizard.pickTarget(varEntry);
					
				}
			}
		});
		
		listeners = next.getActionListeners();
		next.removeActionListener(listeners[0]);
		next.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The spinner's value comes back as a Number, which is stored as it is when no
				// variable is chosen.
				Number operandNumber = (Number) numberEntry.getValue();
				String selectedVar = (String) varEntry.getSelectedItem();
				
				// As in the other value steps, a chosen variable wins. Without one, the stored
				// value is whatever the spinner holds, starting from 0.0.
				if(!(selectedVar.equals(""))){
					editorCreating.setValue(selectedVar);
					editorCreating.setIsVariable(true);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else if(operandNumber != null){
					editorCreating.setValue(operandNumber);
					editorCreating.setIsVariable(false);
					createdEditor = editorCreating;
					thisWizard.setVisible(false);
					
				} else {
					JOptionPane.showMessageDialog(thisWizard, "You must enter a number to test against.", "Nothing Entered", JOptionPane.WARNING_MESSAGE);
					
				}
			}
		});
		
		next.setText("Finish");
		
		validate();
		repaint();
	}
	
	/**
	 * Returns the ObjectEditor created or null if it hasn't been created yet.
	 * 
	 * @return The ObjectEditor created.
	 */
	public ObjectEditor getObjectEditor(){
		// Null until a finishing step stores the editor; read it after the constructor has
		// returned.
		return createdEditor;
	}
	
}
