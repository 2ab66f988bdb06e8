package gov.lanvotro.nextgen.framework.util;

import java.io.Serializable;

/**
 * The security object of a signed-in session: its user.
 */
public class FwSession implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final User user;

	public FwSession(User user)
	{
		this.user = user;
	}

	public User getUser()
	{
		return user;
	}
}
