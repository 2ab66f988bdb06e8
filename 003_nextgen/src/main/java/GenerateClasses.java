/*
 * Entry point that calls JUnitAutomator.generateClasses with a fixed workspace directory and the
 * name "Common".
 */
import com.priritra.junit.automator.JUnitAutomator;

import java.io.IOException;

public class GenerateClasses
{
	public static void main(String[] arg) throws IOException
	{
		JUnitAutomator.generateClasses("C:/WPWorkspace", "Common");
	}
}
