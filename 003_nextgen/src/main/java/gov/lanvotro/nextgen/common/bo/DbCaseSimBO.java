/*
 * Looks up DbCaseSim records matching a search cargo: the cargo is wrapped in a collection, the
 * named query findByAdhocParams runs on that collection, and any matches are returned in a
 * separate new collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DbCaseSimCargo;
import gov.lanvotro.nextgen.common.collection.custom.DbCaseSimCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

public class DbCaseSimBO extends AbstractBO {

	//searches by the given cargo's parameters and returns the matches in a new collection
	public DbCaseSimCollection searchCopyCloneDetails(DbCaseSimCargo cargo)throws ApplicationException,FrameworkException{
		DbCaseSimCollection paramCollection=new DbCaseSimCollection();
		DbCaseSimCollection result=new DbCaseSimCollection();
		paramCollection.add(cargo);
		// select gets no argument array here, so the search criteria reach it only through the
		// cargo added to paramCollection.
		DbCaseSimCargo[] dbCaseSimCargos=(DbCaseSimCargo[]) paramCollection.select("findByAdhocParams");
		// If there are no matches, the new collection is returned without results set, never null.
		if(dbCaseSimCargos!=null && dbCaseSimCargos.length>0)
		{
			result.setResults(dbCaseSimCargos);
		}
		return result;
	}
	
}
