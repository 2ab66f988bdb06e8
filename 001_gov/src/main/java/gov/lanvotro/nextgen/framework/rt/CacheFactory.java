package gov.lanvotro.nextgen.framework.rt;

/**
 * Hands out the program's cache.
 */
public final class CacheFactory
{
	private static final Cache CACHE = new Cache();

	private CacheFactory()
	{
	}

	/**
	 * @return the cache of the running program
	 */
	public static Cache getExistingCache()
	{
		return CACHE;
	}
}
