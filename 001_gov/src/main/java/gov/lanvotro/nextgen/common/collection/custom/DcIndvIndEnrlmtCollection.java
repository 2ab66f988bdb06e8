/*
 * Holds DcIndvIndEnrlmtCargo objects in the inherited collection and offers two views of them: one
 * current cargo at position 0 and the complete contents as an array. getCargo and setCargo create
 * or replace the first element, setResults and getResults exchange whole arrays, and
 * getRemoteCargos turns a cargo or array argument into array form without touching stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcIndvIndEnrlmtCargo rows of DC_INDV_IND_ENRLMT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcIndvIndEnrlmtCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmt";
	}

	public DcIndvIndEnrlmtCollection()
	{
		super();
	}

	public DcIndvIndEnrlmtCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcIndvIndEnrlmt:";
	}

	/**
	 * With no rows stored, a new empty cargo is added and returned, so the size goes from 0 to 1.
	 */
	public DcIndvIndEnrlmtCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcIndvIndEnrlmtCargo());
		}
		return (DcIndvIndEnrlmtCargo) this.get(0);
	}

	/**
	 * Only position 0 changes; a collection of three rows keeps three rows after this call.
	 */
	public void setCargo(DcIndvIndEnrlmtCargo newCargo)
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
		// Casting here means a mismatched AbstractCargo subtype fails with ClassCastException
		// instead of being stored.
		this.setCargo((DcIndvIndEnrlmtCargo) cargo);
	}

	/**
	 * Clears first and then adds in array order, so the array index of each cargo matches its new
	 * position.
	 */
	public void setResults(DcIndvIndEnrlmtCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcIndvIndEnrlmtCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Accepts only a DcIndvIndEnrlmtCargo array; matching cargos are appended after any existing
	 * rows.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcIndvIndEnrlmtCargo[])
		{
			DcIndvIndEnrlmtCargo[] cbArray = (DcIndvIndEnrlmtCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * A new array is returned, so replacing its slots does not alter the collection, though the
	 * cargo objects are shared.
	 */
	public DcIndvIndEnrlmtCargo[] getResults()
	{
		DcIndvIndEnrlmtCargo[] cbArray = new DcIndvIndEnrlmtCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcIndvIndEnrlmtCargo getResults(int idx)
	{
		return (DcIndvIndEnrlmtCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcIndvIndEnrlmtCargo[])
		{
			return (DcIndvIndEnrlmtCargo[]) obj;
		}
		else if (obj instanceof DcIndvIndEnrlmtCargo)
		{
			DcIndvIndEnrlmtCargo[] cargos = { (DcIndvIndEnrlmtCargo) obj };
			return cargos;
		}
		return null;
	}
}
