import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A RelatableObject is a Character, Environment or Plot Point of a story space: a named object
 * with the traits its template gives it.
 */
public class RelatableObject{
	
	String name;		//The name of the object.
	ArrayList traits;	//The TraitTemplates its template gives it.
	
	/**
	 * Constructor for the RelatableObject class.
	 * 
	 * @param name The name of the object.
	 * @param traits A list of TraitTemplates.
	 */
	public RelatableObject(String name, ArrayList traits){
		this.name = name;
		this.traits = traits;
	}
	
	/**
	 * Returns the name of the object.
	 * 
	 * @return The name of the object.
	 */
	public String getName(){
		return name;
	}
	
	/**
	 * Opens a window that shows the object, its name and its traits.
	 * 
	 * @param owner The JFrame that owns the window.
	 * @param space The story space the object is in.
	 * @param modal True if the window blocks until it is closed.
	 */
	public void display(JFrame owner, StorySpace space, boolean modal){
		final JDialog window = new JDialog(owner, name, modal);
		JPanel disp = new JPanel();
		disp.setLayout(new BoxLayout(disp, BoxLayout.Y_AXIS));
		disp.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		disp.add(new JLabel("Name: " + name));
		for(int i=0; i<traits.size(); i++){
			TraitTemplate trait = (TraitTemplate) traits.get(i);
			disp.add(new JLabel(trait.getName() + " (" + trait.getType() + ")"));
		}
		
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				window.dispose();
			}
		});
		disp.add(ok);
		
		window.setContentPane(disp);
		window.pack();
		window.setLocationRelativeTo(owner);
		window.setVisible(true);
	}
	
}
