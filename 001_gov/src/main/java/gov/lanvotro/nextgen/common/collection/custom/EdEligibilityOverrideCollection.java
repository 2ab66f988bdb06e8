/*
 * Gives a typed list view of EdEligibilityOverrideCargo objects over AbstractCollectionImpl,
 * constructed with or without a Connection. Element 0 doubles as the single working cargo for
 * getCargo and setCargo, which the AbstractCargo overrides forward to, while setResults,
 * setGenericResults and getResults exchange the full list as arrays. getRemoteCargos is
 * independent of the stored rows and only wraps or passes through the value it is given.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverrideCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligibilityOverrideCargo rows of ED_ELIGIBILITY_OVERRIDE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligibilityOverrideCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligibilityOverride";
	}

	public EdEligibilityOverrideCollection()
	{
		super();
	}

	public EdEligibilityOverrideCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligibilityOverride:";
	}

	/**
	 * Lazily creates the first row: when size is 0 a blank cargo is appended, so this getter both
	 * returns and inserts it.
	 */
	public EdEligibilityOverrideCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligibilityOverrideCargo());
		}
		return (EdEligibilityOverrideCargo) this.get(0);
	}

	/**
	 * On an empty list the cargo becomes element 0 by appending; otherwise element 0 is
	 * overwritten, so with 5 rows the size stays 5 and rows 1 to 4 are untouched.
	 */
	public void setCargo(EdEligibilityOverrideCargo newCargo)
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
	 * Anything that is not an EdEligibilityOverrideCargo fails the cast with ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligibilityOverrideCargo) cargo);
	}

	/**
	 * Contents are cleared before copying, so the result mirrors the array exactly in length and
	 * order.
	 */
	public void setResults(EdEligibilityOverrideCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligibilityOverrideCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds on top of existing rows; null and every type other than an EdEligibilityOverrideCargo
	 * array are ignored without error.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligibilityOverrideCargo[])
		{
			EdEligibilityOverrideCargo[] cbArray = (EdEligibilityOverrideCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Because the array length matches size(), toArray fills it directly; an empty list returns a
	 * zero-length array.
	 */
	public EdEligibilityOverrideCargo[] getResults()
	{
		EdEligibilityOverrideCargo[] cbArray = new EdEligibilityOverrideCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligibilityOverrideCargo getResults(int idx)
	{
		return (EdEligibilityOverrideCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Works only on its argument; nothing stored is read or changed.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligibilityOverrideCargo[])
		{
			return (EdEligibilityOverrideCargo[]) obj;
		}
		else if (obj instanceof EdEligibilityOverrideCargo)
		{
			EdEligibilityOverrideCargo[] cargos = { (EdEligibilityOverrideCargo) obj };
			return cargos;
		}
		// Null also ends here, since it fails both instanceof tests.
		return null;
	}
}
