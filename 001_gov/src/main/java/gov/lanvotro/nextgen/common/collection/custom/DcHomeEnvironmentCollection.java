/*
 * Stores DcHomeEnvironmentCargo objects in the inherited list for two kinds of caller. One works
 * with a single current record through getCargo and setCargo, or their AbstractCargo forms, which
 * cast and delegate. The other loads a result set with setResults or setGenericResults and reads
 * it with getResults. getRemoteCargos only reshapes its argument and leaves the list alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcHomeEnvironmentCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcHomeEnvironmentCargo rows of DC_HOME_ENVIRONMENT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcHomeEnvironmentCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed key equal to this class's qualified name minus the Collection suffix, e.g.
	 * DcHomeEnvironmentCollection gives ...custom.DcHomeEnvironment.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcHomeEnvironment";
	}

	public DcHomeEnvironmentCollection()
	{
		super();
	}

	public DcHomeEnvironmentCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcHomeEnvironment:";
	}

	public DcHomeEnvironmentCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcHomeEnvironmentCargo());
		}
		return (DcHomeEnvironmentCargo) this.get(0);
	}

	/**
	 * Only position 0 is written; with three rows loaded, the list still has three afterwards and
	 * only the first is replaced.
	 */
	public void setCargo(DcHomeEnvironmentCargo newCargo)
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
		this.setCargo((DcHomeEnvironmentCargo) cargo);
	}

	public void setResults(DcHomeEnvironmentCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcHomeEnvironmentCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to whatever is already held, without clearing, and ignores any argument that is not
	 * a DcHomeEnvironmentCargo array, null included, leaving the list unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcHomeEnvironmentCargo[])
		{
			DcHomeEnvironmentCargo[] cbArray = (DcHomeEnvironmentCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcHomeEnvironmentCargo[] getResults()
	{
		DcHomeEnvironmentCargo[] cbArray = new DcHomeEnvironmentCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcHomeEnvironmentCargo getResults(int idx)
	{
		return (DcHomeEnvironmentCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcHomeEnvironmentCargo[])
		{
			return (DcHomeEnvironmentCargo[]) obj;
		}
		else if (obj instanceof DcHomeEnvironmentCargo)
		{
			DcHomeEnvironmentCargo[] cargos = { (DcHomeEnvironmentCargo) obj };
			return cargos;
		}
		return null;
	}
}
