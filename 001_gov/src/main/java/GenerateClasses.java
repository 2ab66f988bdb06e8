/*
 * Runs JUnitAutomator.generateClasses once, against the fixed workspace path and the name Common.
 */
import com.priritra.junit.automator.JUnitAutomator;

import java.io.IOException;

public class GenerateClasses {		
	
	public static void main(String[] arg) throws IOException {		
		JUnitAutomator.generateClasses("C:/GoldCopy/Workspace", "Common");
	}
}
