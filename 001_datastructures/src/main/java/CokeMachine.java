/*
 * A drink machine modeled as a finite-state machine. Each button press passes a coin index to
 * dropIn, which looks up the next state in the transition table F and shows that state and its
 * output string from G. States 0 to 9 hold the value paid so far in nickels: a nickel adds 1, a
 * dime 2 and a quarter 5. States 10 to 14 dispense a Coke with change, and their rows repeat row
 * 0, so the next coin starts a fresh purchase. init must build the labels before any press,
 * because dropIn writes to them.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

// CokeMachine

public class CokeMachine extends Applet {

	// data members
	// 	 constants
	public static final int NICKLE  = 0;
	/**
	 * These constants are the column indices into each row of F, so they must stay 0, 1 and 2.
	 */
	public static final int DIME    = 1;
	public static final int QUARTER = 2;

	//   "state"
	private int state = 0;

   // The transition array
	private int    F[][] =
		{{1,  2,  5},    //   0		
		{2,  3,  6},     //   1		
		{3,  4,  7},     //   2		
		{4,  5,  8},     //   3		
		{5,  6,  9},     //   4
		{6,  7, 10},     //   5
		{7,  8, 11},     //   6
		{8,  9, 12},	   //   7
		{9, 10, 13},	   //   8
		{10,11, 14},	   //   9
		{1,  2,  5},     //  10	
		{1,  2,  5},     //  11	
		{1,  2,  5},     //  12	
		{1,  2,  5},     //  13	
		{1,  2,  5}};	   //  14	


   // The output array (coke or not)
	private String G [] = {
		" . . . . . . . ",	//   0		
		" . . . . . . . ",	//   1		
		" . . . . . . . ",	//   2		
		" . . . . . . . ",	//   3		
		" . . . . . . . ",	//   4
		" . . . . . . . ",	//   5
		" . . . . . . . ",	//   6
		" . . . . . . . ",	//   7
		" . . . . . . . ",	//   8
		" . . . . . . . ",	//   9
		" Coke          ",	//  10		
		" Coke + $0.05  ",	//  11		
		" Coke + $0.10  ",	//  12		
		" Coke + $0.15  ",	//  13		
		" Coke + $0.20  "};	// 	14		
	private Label   myName, myState, output;
	private Button  nickleButton,   dimeButton,   quarterButton;
	private Panel   buttonPanel,    statePanel,   outputPanel;
	private Font    theFont;

	// methods
	//   actions and their supporting methods
	public boolean action (Event e, Object arg) {
		System.out.println ("Action Event");
		// A press on any other component leaves the state unchanged but still repaints and reports
		// the event as handled.
		if (e.target == nickleButton) {
			dropIn (NICKLE);
		}
		else if (e.target == dimeButton) {
			dropIn (DIME);
		}
		else if (e.target == quarterButton) {
			dropIn (QUARTER);
		}

		repaint();
		return true;
	}
	private void dropIn (int coin) {
		// For example, from state 8 a quarter gives F[8][2] = 13, which G shows as a Coke plus
		// $0.15.
		state = F[state][coin];		// change state
		myState.setText ("  State = " + state + "  ");
		output.setText  (G[state]);	// change output
		}



	//   the init method (screen building, etc).
	public void init () {
		// The four grid rows are filled by the four add calls below, in order: title, state,
		// buttons and output.
		setLayout(new GridLayout(4,1,10,10));
		setBackground(Color.red);

		theFont = new Font("sansserif", Font.BOLD, 24);
		myName = new Label ("      Coke Machine      ", Label.CENTER);
		myName.setFont(theFont);
		add(myName);

		statePanel = new Panel();
		theFont = new Font("monospaced", Font.PLAIN, 18);
		myState = new Label ("  State =  0  ", Label.CENTER);
		myState.setFont (theFont);
		myState.setBackground(Color.white);
		statePanel.add(myState);		
		add(statePanel);

		buttonPanel = new Panel();
		nickleButton = new Button ("N");
		buttonPanel.add(nickleButton);
		dimeButton = new Button ("D");
		buttonPanel.add(dimeButton);
		quarterButton = new Button ("Q");
		buttonPanel.add(quarterButton);		
		add(buttonPanel);

		outputPanel = new Panel();
		theFont = new Font("monospaced", Font.BOLD, 18);
		output = new Label (" . . . . . . . ", Label.CENTER);
		output.setFont (theFont);
		output.setBackground(Color.white);
		outputPanel.add(output);
		add(outputPanel);
	}

}
