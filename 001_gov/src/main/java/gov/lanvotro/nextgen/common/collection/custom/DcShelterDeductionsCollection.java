/*
 * Gives typed DcShelterDeductionsCargo access to the AbstractCollectionImpl list. Arrays replace
 * or append content and are returned by getResults, and indexed methods reach single positions.
 * getAbstractCargo and setAbstractCargo delegate to getCargo and setCargo on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterDeductionsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcShelterDeductionsCargo rows of DC_SHELTER_DEDUCTIONS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcShelterDeductionsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type key is the qualified entity name without the Collection suffix.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcShelterDeductions";
	}

	public DcShelterDeductionsCollection()
	{
		super();
	}

	public DcShelterDeductionsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcShelterDeductions:";
	}

	public DcShelterDeductionsCargo getCargo()
	{
		// Reading an empty collection appends a new empty cargo first, taking the size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new DcShelterDeductionsCargo());
		}
		return (DcShelterDeductionsCargo) this.get(0);
	}

	public void setCargo(DcShelterDeductionsCargo newCargo)
	{
		// Replaces only the first element when one exists; later ones remain.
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
		this.setCargo((DcShelterDeductionsCargo) cargo);
	}

	public void setResults(DcShelterDeductionsCargo[] cbArray)
	{
		// Clearing first leaves exactly the array's elements, in array order.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcShelterDeductionsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: one held and an array of two gives three; arguments of other
		// types leave it unchanged.
		if (obj instanceof DcShelterDeductionsCargo[])
		{
			DcShelterDeductionsCargo[] cbArray = (DcShelterDeductionsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcShelterDeductionsCargo[] getResults()
	{
		// The array matches the current size so toArray fills it; an empty collection gives a
		// zero-length array.
		DcShelterDeductionsCargo[] cbArray = new DcShelterDeductionsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcShelterDeductionsCargo getResults(int idx)
	{
		return (DcShelterDeductionsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array returns as is, a single cargo becomes a one-element array, and anything else
		// gives null.
		if (obj instanceof DcShelterDeductionsCargo[])
		{
			return (DcShelterDeductionsCargo[]) obj;
		}
		else if (obj instanceof DcShelterDeductionsCargo)
		{
			DcShelterDeductionsCargo[] cargos = { (DcShelterDeductionsCargo) obj };
			return cargos;
		}
		return null;
	}
}
