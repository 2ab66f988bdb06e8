/*
 * Keeps PtExpenditureDetailCustomCargo objects in the inherited list and lets callers treat it as
 * either one record or many. getCargo and setCargo act on index 0, creating or replacing it;
 * setResults and setGenericResults load arrays, the first replacing the contents and the second
 * appending; getResults and getResults(int) read them back. The abstract-cargo methods forward to
 * getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.PtExpenditureDetailCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds PtExpenditureDetailCustomCargo rows of PT_EXPENDITURE_DETAIL_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class PtExpenditureDetailCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.PtExpenditureDetailCustom";
	}

	public PtExpenditureDetailCustomCollection()
	{
		super();
	}

	public PtExpenditureDetailCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "PtExpenditureDetailCustom:";
	}

	/**
	 * Creates the first record on demand: an empty list gets a new blank cargo, which stays in the
	 * list after the call.
	 */
	public PtExpenditureDetailCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new PtExpenditureDetailCustomCargo());
		}
		return (PtExpenditureDetailCustomCargo) this.get(0);
	}

	public void setCargo(PtExpenditureDetailCustomCargo newCargo)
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

	/**
	 * Casting to PtExpenditureDetailCustomCargo throws ClassCastException for any other cargo type
	 * before setCargo runs.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((PtExpenditureDetailCustomCargo) cargo);
	}

	public void setResults(PtExpenditureDetailCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, PtExpenditureDetailCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof PtExpenditureDetailCustomCargo[])
		{
			PtExpenditureDetailCustomCargo[] cbArray = (PtExpenditureDetailCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Allocates an array sized to the current count before toArray, so an empty collection gives a
	 * zero-length array rather than null.
	 */
	public PtExpenditureDetailCustomCargo[] getResults()
	{
		PtExpenditureDetailCustomCargo[] cbArray = new PtExpenditureDetailCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public PtExpenditureDetailCustomCargo getResults(int idx)
	{
		return (PtExpenditureDetailCustomCargo) this.get(idx);
	}

	/**
	 * Plain size; unlike getCargo it never adds a blank cargo, so an empty collection reports 0.
	 */
	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof PtExpenditureDetailCustomCargo[])
		{
			return (PtExpenditureDetailCustomCargo[]) obj;
		}
		else if (obj instanceof PtExpenditureDetailCustomCargo)
		{
			PtExpenditureDetailCustomCargo[] cargos = { (PtExpenditureDetailCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
