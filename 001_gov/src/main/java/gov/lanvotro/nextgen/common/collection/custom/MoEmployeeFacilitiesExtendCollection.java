/*
 * Keeps MoEmployeeFacilitiesCargo records in the inherited list through the usual typed loaders
 * and readers, and carries a separate resultsExtend array beside it. The list methods never read
 * or write resultsExtend, and its accessors never touch the list, so each must be filled and read
 * on its own. getCargo seeds an empty list with an extended cargo rather than a plain one.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeFacilitiesExtendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds MoEmployeeFacilitiesCargo rows of MO_EMPLOYEE_FACILITIES (the finders of MO_EMPLOYEE_FACILITIES_EXTEND give MoEmployeeFacilitiesExtendCargo rows). Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class MoEmployeeFacilitiesExtendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.MoEmployeeFacilitiesExtend";
	}

	public MoEmployeeFacilitiesExtendCollection()
	{
		super();
	}

	public MoEmployeeFacilitiesExtendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "MoEmployeeFacilitiesExtend:";
	}

	public MoEmployeeFacilitiesCargo getCargo()
	{
		if (this.size() == 0)
		{
			// The blank row is a MoEmployeeFacilitiesExtendCargo. The cast on the next line
			// succeeds only if that type is a MoEmployeeFacilitiesCargo.
			this.add(new MoEmployeeFacilitiesExtendCargo());
		}
		return (MoEmployeeFacilitiesCargo) this.get(0);
	}

	public void setCargo(MoEmployeeFacilitiesCargo newCargo)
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
		this.setCargo((MoEmployeeFacilitiesCargo) cargo);
	}

	public void setResults(MoEmployeeFacilitiesCargo[] cbArray)
	{
		// This replaces the list only; resultsExtend keeps whatever array it held before.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MoEmployeeFacilitiesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof MoEmployeeFacilitiesCargo[])
		{
			MoEmployeeFacilitiesCargo[] cbArray = (MoEmployeeFacilitiesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public MoEmployeeFacilitiesCargo[] getResults()
	{
		MoEmployeeFacilitiesCargo[] cbArray = new MoEmployeeFacilitiesCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public MoEmployeeFacilitiesCargo getResults(int idx)
	{
		return (MoEmployeeFacilitiesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the argument array unchanged or wraps a single cargo in an array; resultsExtend
	 * plays no part.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof MoEmployeeFacilitiesCargo[])
		{
			return (MoEmployeeFacilitiesCargo[]) obj;
		}
		else if (obj instanceof MoEmployeeFacilitiesCargo)
		{
			MoEmployeeFacilitiesCargo[] cargos = { (MoEmployeeFacilitiesCargo) obj };
			return cargos;
		}
		return null;
	}

	/**
	 * This field is kept apart from the list. It is null until setResultsExtend stores the
	 * reference it is given, and getResultsExtend returns that same reference.
	 */
	private MoEmployeeFacilitiesExtendCargo[] resultsExtend;

	public MoEmployeeFacilitiesExtendCargo[] getResultsExtend()
	{
		return resultsExtend;
	}

	public void setResultsExtend(MoEmployeeFacilitiesExtendCargo[] resultsExtend)
	{
		this.resultsExtend = resultsExtend;
	}
}
