/*
 * Exposes the inherited AbstractCollectionImpl list as typed DcSelfEmpScheduleExpCargo operations.
 * setResults and getResults move the whole content in and out as arrays, and the indexed overloads
 * reach single elements. getAbstractCargo and setAbstractCargo route through getCargo and
 * setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScheduleExpCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcSelfEmpScheduleExpCargo rows of DC_SELF_EMP_SCHEDULE_EXP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcSelfEmpScheduleExpCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type key is the qualified entity name without the Collection suffix, not this class's
	 * own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScheduleExp";
	}

	public DcSelfEmpScheduleExpCollection()
	{
		super();
	}

	public DcSelfEmpScheduleExpCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcSelfEmpScheduleExp:";
	}

	public DcSelfEmpScheduleExpCargo getCargo()
	{
		// A read on an empty collection first appends a new empty cargo, so the size goes from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcSelfEmpScheduleExpCargo());
		}
		return (DcSelfEmpScheduleExpCargo) this.get(0);
	}

	public void setCargo(DcSelfEmpScheduleExpCargo newCargo)
	{
		// Only element 0 is replaced, and any later elements are kept.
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
		this.setCargo((DcSelfEmpScheduleExpCargo) cargo);
	}

	public void setResults(DcSelfEmpScheduleExpCargo[] cbArray)
	{
		// Clearing first makes the array the whole new content: a two-element array leaves exactly
		// two elements, whatever was held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcSelfEmpScheduleExpCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, so one held element plus a two-element array gives three; any
		// other object type is ignored.
		if (obj instanceof DcSelfEmpScheduleExpCargo[])
		{
			DcSelfEmpScheduleExpCargo[] cbArray = (DcSelfEmpScheduleExpCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcSelfEmpScheduleExpCargo[] getResults()
	{
		DcSelfEmpScheduleExpCargo[] cbArray = new DcSelfEmpScheduleExpCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcSelfEmpScheduleExpCargo getResults(int idx)
	{
		return (DcSelfEmpScheduleExpCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Reads only the argument: an array passes through, a single cargo becomes a one-element
		// array, and anything else, null included, gives null.
		if (obj instanceof DcSelfEmpScheduleExpCargo[])
		{
			return (DcSelfEmpScheduleExpCargo[]) obj;
		}
		else if (obj instanceof DcSelfEmpScheduleExpCargo)
		{
			DcSelfEmpScheduleExpCargo[] cargos = { (DcSelfEmpScheduleExpCargo) obj };
			return cargos;
		}
		return null;
	}
}
