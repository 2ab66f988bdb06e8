/*
 * Stores EdEligibilityCargo objects in an ordered list inherited from AbstractCollectionImpl,
 * which may be created with a Connection. One path treats the first element as the current cargo
 * through getCargo and setCargo, directly or via the AbstractCargo overrides; the other moves
 * whole arrays in with setResults or setGenericResults and out with getResults, while
 * getRemoteCargos only reshapes its argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdEligibilityCargo rows of ED_ELIGIBILITY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdEligibilityCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdEligibility";
	}

	public EdEligibilityCollection()
	{
		super();
	}

	public EdEligibilityCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdEligibility:";
	}

	/**
	 * An empty collection is given a new blank cargo before element 0 is read, so calling this
	 * getter can change size from 0 to 1.
	 */
	public EdEligibilityCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdEligibilityCargo());
		}
		return (EdEligibilityCargo) this.get(0);
	}

	/**
	 * Append on empty, replace element 0 otherwise; a list of 4 keeps 4 entries and only the first
	 * changes.
	 */
	public void setCargo(EdEligibilityCargo newCargo)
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
	 * A cargo of any other class makes the cast throw ClassCastException.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((EdEligibilityCargo) cargo);
	}

	/**
	 * The clear comes first so earlier contents never survive; size ends equal to the array's
	 * length.
	 */
	public void setResults(EdEligibilityCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdEligibilityCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends after any existing rows without clearing, and silently does nothing when the
	 * argument is null or not an EdEligibilityCargo array.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdEligibilityCargo[])
		{
			EdEligibilityCargo[] cbArray = (EdEligibilityCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Presizing to size() lets toArray write into this same array; an empty list returns length 0.
	 */
	public EdEligibilityCargo[] getResults()
	{
		EdEligibilityCargo[] cbArray = new EdEligibilityCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdEligibilityCargo getResults(int idx)
	{
		return (EdEligibilityCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its argument; the collection is left as it is.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdEligibilityCargo[])
		{
			return (EdEligibilityCargo[]) obj;
		}
		else if (obj instanceof EdEligibilityCargo)
		{
			EdEligibilityCargo[] cargos = { (EdEligibilityCargo) obj };
			return cargos;
		}
		// Also the result for null, which fails both instanceof checks.
		return null;
	}
}
