/*
 * Keeps a list of DcMaBenefitMonthsCargo objects in which position 0 doubles as the one current
 * cargo. getCargo, setCargo and the AbstractCargo variants work on that slot, with the first read
 * on an empty list creating a blank cargo. The setResults, setGenericResults and getResults
 * methods load or export the whole list as arrays, and getRemoteCargos turns an argument into an
 * array without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMaBenefitMonthsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMaBenefitMonthsCargo rows of DC_MA_BENEFIT_MONTHS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMaBenefitMonthsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMaBenefitMonths";
	}

	public DcMaBenefitMonthsCollection()
	{
		super();
	}

	public DcMaBenefitMonthsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMaBenefitMonths:";
	}

	public DcMaBenefitMonthsCargo getCargo()
	{
		// On an empty collection this read adds a fresh DcMaBenefitMonthsCargo, so size goes from
		// 0 to 1 and later reads return the same object.
		if (this.size() == 0)
		{
			this.add(new DcMaBenefitMonthsCargo());
		}
		return (DcMaBenefitMonthsCargo) this.get(0);
	}

	public void setCargo(DcMaBenefitMonthsCargo newCargo)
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
		this.setCargo((DcMaBenefitMonthsCargo) cargo);
	}

	public void setResults(DcMaBenefitMonthsCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: an array of 3 leaves exactly 3 elements,
		// and an empty array leaves the collection empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMaBenefitMonthsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// A null argument or one of another type fails the check and changes nothing.
		if (obj instanceof DcMaBenefitMonthsCargo[])
		{
			DcMaBenefitMonthsCargo[] cbArray = (DcMaBenefitMonthsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMaBenefitMonthsCargo[] getResults()
	{
		DcMaBenefitMonthsCargo[] cbArray = new DcMaBenefitMonthsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMaBenefitMonthsCargo getResults(int idx)
	{
		return (DcMaBenefitMonthsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMaBenefitMonthsCargo[])
		{
			return (DcMaBenefitMonthsCargo[]) obj;
		}
		else if (obj instanceof DcMaBenefitMonthsCargo)
		{
			DcMaBenefitMonthsCargo[] cargos = { (DcMaBenefitMonthsCargo) obj };
			return cargos;
		}
		// Neither a cargo nor a cargo array, null included, gives null.
		return null;
	}
}
