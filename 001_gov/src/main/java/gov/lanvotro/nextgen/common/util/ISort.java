package gov.lanvotro.nextgen.common.util;

/**
 * Implementers reorder the resources they hold in place; nothing is returned.
 */
public interface ISort {
/**
 * Used to reorganize a Cargolist, Collection, etc. 
 * 
 */
	void reorganizeResources()  throws Exception;
}
