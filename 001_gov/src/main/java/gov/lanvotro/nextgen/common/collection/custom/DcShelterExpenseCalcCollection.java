/*
 * Exposes the inherited AbstractCollectionImpl list through DcShelterExpenseCalcCargo-typed
 * methods. Whole content is replaced by setResults, appended by setGenericResults and exported by
 * getResults, with indexed overloads for single positions. getCargo and setCargo act on the first
 * element for the AbstractCargo methods.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcShelterExpenseCalcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcShelterExpenseCalcCargo rows of DC_SHELTER_EXPENSE_CALC. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcShelterExpenseCalcCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returns the qualified entity name without the Collection suffix as the type key.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcShelterExpenseCalc";
	}

	public DcShelterExpenseCalcCollection()
	{
		super();
	}

	public DcShelterExpenseCalcCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcShelterExpenseCalc:";
	}

	public DcShelterExpenseCalcCargo getCargo()
	{
		// With nothing held, an empty cargo is appended first, so a read can grow the size from 0
		// to 1.
		if (this.size() == 0)
		{
			this.add(new DcShelterExpenseCalcCargo());
		}
		return (DcShelterExpenseCalcCargo) this.get(0);
	}

	public void setCargo(DcShelterExpenseCalcCargo newCargo)
	{
		// Appends when empty, otherwise overwrites only position 0 and keeps the rest.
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
		// Any other cargo type makes the cast throw ClassCastException.
		this.setCargo((DcShelterExpenseCalcCargo) cargo);
	}

	public void setResults(DcShelterExpenseCalcCargo[] cbArray)
	{
		// Prior elements are cleared, so an array of two results in exactly two held.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcShelterExpenseCalcCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends after current elements with no clear, so two held plus two passed gives four;
		// other argument types are ignored.
		if (obj instanceof DcShelterExpenseCalcCargo[])
		{
			DcShelterExpenseCalcCargo[] cbArray = (DcShelterExpenseCalcCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcShelterExpenseCalcCargo[] getResults()
	{
		DcShelterExpenseCalcCargo[] cbArray = new DcShelterExpenseCalcCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcShelterExpenseCalcCargo getResults(int idx)
	{
		return (DcShelterExpenseCalcCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Depends only on the argument: arrays unchanged, a single cargo wrapped in a one-element
		// array, any other value including null gives null.
		if (obj instanceof DcShelterExpenseCalcCargo[])
		{
			return (DcShelterExpenseCalcCargo[]) obj;
		}
		else if (obj instanceof DcShelterExpenseCalcCargo)
		{
			DcShelterExpenseCalcCargo[] cargos = { (DcShelterExpenseCalcCargo) obj };
			return cargos;
		}
		return null;
	}
}
