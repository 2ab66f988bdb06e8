package gov.lanvotro.nextgen.framework.util;

/**
 * Sign-in settings of the application.
 */
public final class LoginProps
{
	private static final LoginProps INSTANCE = new LoginProps();

	private LoginProps()
	{
	}

	public static LoginProps getInstance()
	{
		return INSTANCE;
	}

	/**
	 * @return true in a simulation environment (setting "simulation" of the framework services)
	 */
	public boolean isSimulationEnv()
	{
		return FwServiceFactory.getInstance().isSimulation();
	}
}
