/*
 * Keeps VEdEligibilityRecertDatesCargo rows and converts between them and arrays. setResults loads
 * a typed array after clearing, setGenericResults adds an untyped one, and getResults copies the
 * rows out. getRemoteCargos turns its argument into an array without reading or changing the rows
 * held here.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdEligibilityRecertDatesCargo rows of V_ED_ELIGIBILITY_RECERT_DATES. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdEligibilityRecertDatesCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDates";
	}

	public VEdEligibilityRecertDatesCollection()
	{
		super();
	}

	public VEdEligibilityRecertDatesCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdEligibilityRecertDates:";
	}

	/**
	 * Reading an empty collection first appends a new blank cargo, so getResultsSize reports 1
	 * afterwards instead of 0.
	 */
	public VEdEligibilityRecertDatesCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VEdEligibilityRecertDatesCargo());
		}
		return (VEdEligibilityRecertDatesCargo) this.get(0);
	}

	/**
	 * An empty collection gets the cargo appended. Otherwise position 0 is overwritten and every
	 * later row is kept.
	 */
	public void setCargo(VEdEligibilityRecertDatesCargo newCargo)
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
	 * Any other cargo subclass fails the cast with ClassCastException before anything is stored.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VEdEligibilityRecertDatesCargo) cargo);
	}

	/**
	 * Clearing first means the collection ends up holding exactly the array's elements in array
	 * order. Passing two cargos leaves size 2 whatever was there before.
	 */
	public void setResults(VEdEligibilityRecertDatesCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdEligibilityRecertDatesCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof VEdEligibilityRecertDatesCargo[])
		{
			VEdEligibilityRecertDatesCargo[] cbArray = (VEdEligibilityRecertDatesCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdEligibilityRecertDatesCargo[] getResults()
	{
		VEdEligibilityRecertDatesCargo[] cbArray = new VEdEligibilityRecertDatesCargo[this.size()];
		// The array already has the exact row count, so toArray fills this instance and it is what
		// gets returned.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdEligibilityRecertDatesCargo getResults(int idx)
	{
		return (VEdEligibilityRecertDatesCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The same array object is returned unchanged. A lone cargo becomes a new one-element array,
	 * and null or any other type gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdEligibilityRecertDatesCargo[])
		{
			return (VEdEligibilityRecertDatesCargo[]) obj;
		}
		else if (obj instanceof VEdEligibilityRecertDatesCargo)
		{
			VEdEligibilityRecertDatesCargo[] cargos = { (VEdEligibilityRecertDatesCargo) obj };
			return cargos;
		}
		return null;
	}
}
