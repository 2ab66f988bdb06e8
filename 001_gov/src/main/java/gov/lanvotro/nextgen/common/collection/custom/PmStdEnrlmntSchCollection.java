/*
 * Collects PmStdEnrlmntSchCargo objects in the inherited list for the framework to pass around.
 * Single-record callers use getCargo and setCargo, both fixed on index 0; bulk callers use the
 * setResults overloads, setGenericResults and getResults. Because getCargo inserts a blank cargo
 * when the list is empty, reading the single record can change what getResults and getResultsSize
 * report.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PmStdEnrlmntSchCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PmStdEnrlmntSchCargo rows of PM_STD_ENRLMNT_SCH. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PmStdEnrlmntSchCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PmStdEnrlmntSch";
	}

	public PmStdEnrlmntSchCollection()
	{
		super();
	}

	/**
	 * Passes the JDBC connection to the superclass constructor; this class keeps no field of its
	 * own for it.
	 */
	public PmStdEnrlmntSchCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PmStdEnrlmntSch:";
	}

	public PmStdEnrlmntSchCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PmStdEnrlmntSchCargo());
		}
		return (PmStdEnrlmntSchCargo) this.get(0);
	}

	public void setCargo(PmStdEnrlmntSchCargo newCargo)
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
		this.setCargo((PmStdEnrlmntSchCargo) cargo);
	}

	public void setResults(PmStdEnrlmntSchCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Goes through set rather than add, so it writes to an existing position instead of appending
	 * a new one.
	 */
	public void setResults(int idx, PmStdEnrlmntSchCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends after whatever is already held, so two entries plus an array of three gives five;
	 * any object that is not a PmStdEnrlmntSchCargo array, null included, is silently ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof PmStdEnrlmntSchCargo[])
		{
			PmStdEnrlmntSchCargo[] cbArray = (PmStdEnrlmntSchCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public PmStdEnrlmntSchCargo[] getResults()
	{
		PmStdEnrlmntSchCargo[] cbArray = new PmStdEnrlmntSchCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PmStdEnrlmntSchCargo getResults(int idx)
	{
		return (PmStdEnrlmntSchCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PmStdEnrlmntSchCargo[])
		{
			return (PmStdEnrlmntSchCargo[]) obj;
		}
		else if (obj instanceof PmStdEnrlmntSchCargo)
		{
			PmStdEnrlmntSchCargo[] cargos = { (PmStdEnrlmntSchCargo) obj };
			return cargos;
		}
		return null;
	}
}
