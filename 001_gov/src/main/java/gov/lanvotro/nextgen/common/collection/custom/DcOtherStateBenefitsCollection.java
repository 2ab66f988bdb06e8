/*
 * Exposes the base collection's elements as DcOtherStateBenefitsCargo, with casts on reads and on
 * the abstract-cargo setter. The contents are replaced from an array by setResults or extended by
 * setGenericResults, and copied out by getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcOtherStateBenefitsCargo rows of DC_OTHER_STATE_BENEFITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcOtherStateBenefitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The string is the package plus the entity name without the Collection suffix, so it differs
	 * from this class's own fully qualified name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefits";
	}

	public DcOtherStateBenefitsCollection()
	{
		super();
	}

	public DcOtherStateBenefitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcOtherStateBenefits:";
	}

	public DcOtherStateBenefitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcOtherStateBenefitsCargo());
		}
		return (DcOtherStateBenefitsCargo) this.get(0);
	}

	/**
	 * Writes only position 0. On an empty collection the cargo is appended, so the size becomes 1.
	 * With 2 rows it replaces row 0, and the size stays 2.
	 */
	public void setCargo(DcOtherStateBenefitsCargo newCargo)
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
		this.setCargo((DcOtherStateBenefitsCargo) cargo);
	}

	public void setResults(DcOtherStateBenefitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcOtherStateBenefitsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcOtherStateBenefitsCargo[])
		{
			DcOtherStateBenefitsCargo[] cbArray = (DcOtherStateBenefitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcOtherStateBenefitsCargo[] getResults()
	{
		DcOtherStateBenefitsCargo[] cbArray = new DcOtherStateBenefitsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcOtherStateBenefitsCargo getResults(int idx)
	{
		return (DcOtherStateBenefitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalises its argument to an array: an array comes back as the same reference, and a single
	 * cargo goes into a new one-element array. Anything else, null included, returns null, and the
	 * stored rows are never touched.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcOtherStateBenefitsCargo[])
		{
			return (DcOtherStateBenefitsCargo[]) obj;
		}
		else if (obj instanceof DcOtherStateBenefitsCargo)
		{
			DcOtherStateBenefitsCargo[] cargos = { (DcOtherStateBenefitsCargo) obj };
			return cargos;
		}
		return null;
	}
}
