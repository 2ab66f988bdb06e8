/*
 * Keeps a list of DcMagiIncomeDetailsCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and their AbstractCargo variants read and write that slot, with the
 * first read on an empty list creating a blank cargo. The setResults, setGenericResults and
 * getResults methods load or export the whole list as arrays, and getRemoteCargos only reshapes
 * its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiIncomeDetailsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMagiIncomeDetailsCargo rows of DC_MAGI_INCOME_DETAILS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMagiIncomeDetailsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMagiIncomeDetails";
	}

	public DcMagiIncomeDetailsCollection()
	{
		super();
	}

	public DcMagiIncomeDetailsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMagiIncomeDetails:";
	}

	public DcMagiIncomeDetailsCargo getCargo()
	{
		// On an empty collection this read adds a new DcMagiIncomeDetailsCargo, so size goes from
		// 0 to 1 and later reads return that same object.
		if (this.size() == 0)
		{
			this.add(new DcMagiIncomeDetailsCargo());
		}
		return (DcMagiIncomeDetailsCargo) this.get(0);
	}

	public void setCargo(DcMagiIncomeDetailsCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			// With elements present only slot 0 is replaced, so a collection of 3 stays at 3.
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
		this.setCargo((DcMagiIncomeDetailsCargo) cargo);
	}

	public void setResults(DcMagiIncomeDetailsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMagiIncomeDetailsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults, so earlier elements stay ahead of the new
		// ones.
		if (obj instanceof DcMagiIncomeDetailsCargo[])
		{
			DcMagiIncomeDetailsCargo[] cbArray = (DcMagiIncomeDetailsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMagiIncomeDetailsCargo[] getResults()
	{
		DcMagiIncomeDetailsCargo[] cbArray = new DcMagiIncomeDetailsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMagiIncomeDetailsCargo getResults(int idx)
	{
		return (DcMagiIncomeDetailsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMagiIncomeDetailsCargo[])
		{
			// An array argument is returned as the same object it came in as.
			return (DcMagiIncomeDetailsCargo[]) obj;
		}
		else if (obj instanceof DcMagiIncomeDetailsCargo)
		{
			DcMagiIncomeDetailsCargo[] cargos = { (DcMagiIncomeDetailsCargo) obj };
			return cargos;
		}
		// Any other argument, null included, yields null.
		return null;
	}
}
