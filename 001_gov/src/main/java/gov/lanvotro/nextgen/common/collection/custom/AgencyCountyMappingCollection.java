/*
 * Holds an ordered list of AgencyCountyMappingCargo objects over the framework collection base.
 * Callers needing one cargo go through slot zero, and batch callers use the setResults and
 * getResults overloads. Callers holding an untyped Object use setGenericResults or
 * getRemoteCargos, which check the runtime type first.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.AgencyCountyMappingCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds AgencyCountyMappingCargo rows of AGENCY_COUNTY_MAPPING. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class AgencyCountyMappingCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.AgencyCountyMapping";
	}

	public AgencyCountyMappingCollection()
	{
		super();
	}

	public AgencyCountyMappingCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "AgencyCountyMapping:";
	}

	public AgencyCountyMappingCargo getCargo()
	{
		// A blank cargo is inserted when nothing is held, so this read raises the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new AgencyCountyMappingCargo());
		}
		return (AgencyCountyMappingCargo) this.get(0);
	}

	public void setCargo(AgencyCountyMappingCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((AgencyCountyMappingCargo) cargo);
	}

	public void setResults(AgencyCountyMappingCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Replaces one row in place without clearing the others, unlike the array overload.
	 */
	public void setResults(int idx, AgencyCountyMappingCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Adds after existing rows: 2 held plus 3 given makes 5. A null argument or a single cargo
		// fails instanceof and is ignored.
		if (obj instanceof AgencyCountyMappingCargo[])
		{
			AgencyCountyMappingCargo[] cbArray = (AgencyCountyMappingCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public AgencyCountyMappingCargo[] getResults()
	{
		AgencyCountyMappingCargo[] cbArray = new AgencyCountyMappingCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public AgencyCountyMappingCargo getResults(int idx)
	{
		// Reads by index without the lazy creation that getCargo performs.
		return (AgencyCountyMappingCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof AgencyCountyMappingCargo[])
		{
			return (AgencyCountyMappingCargo[]) obj;
		}
		else if (obj instanceof AgencyCountyMappingCargo)
		{
			AgencyCountyMappingCargo[] cargos = { (AgencyCountyMappingCargo) obj };
			return cargos;
		}
		return null;
	}
}
