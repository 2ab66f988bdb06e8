/*
 * Holds VEdPenaltiesForfeitsCargo rows and offers two ways to use them: as one working cargo
 * through getCargo and setCargo, or as a result list through the setResults, getResults and
 * getResultsSize methods. getRemoteCargos is a pure conversion of its argument to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VEdPenaltiesForfeitsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VEdPenaltiesForfeitsCargo rows of V_ED_PENALTIES_FORFEITS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VEdPenaltiesForfeitsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VEdPenaltiesForfeits";
	}

	public VEdPenaltiesForfeitsCollection()
	{
		super();
	}

	public VEdPenaltiesForfeitsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VEdPenaltiesForfeits:";
	}

	/**
	 * If nothing is stored yet, a fresh cargo is added so the cast below has an element to read.
	 * This raises the size from 0 to 1.
	 */
	public VEdPenaltiesForfeitsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VEdPenaltiesForfeitsCargo());
		}
		return (VEdPenaltiesForfeitsCargo) this.get(0);
	}

	/**
	 * Replacing rather than inserting keeps the row count the same when rows already exist.
	 */
	public void setCargo(VEdPenaltiesForfeitsCargo newCargo)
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
		this.setCargo((VEdPenaltiesForfeitsCargo) cargo);
	}

	/**
	 * The list is emptied first, so earlier rows never survive a call. An empty array leaves the
	 * collection empty.
	 */
	public void setResults(VEdPenaltiesForfeitsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VEdPenaltiesForfeitsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Rows are added after any already present. Input that is not a VEdPenaltiesForfeitsCargo
	 * array, null included, changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VEdPenaltiesForfeitsCargo[])
		{
			VEdPenaltiesForfeitsCargo[] cbArray = (VEdPenaltiesForfeitsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VEdPenaltiesForfeitsCargo[] getResults()
	{
		VEdPenaltiesForfeitsCargo[] cbArray = new VEdPenaltiesForfeitsCargo[this.size()];
		// Sizing the array to the current count lets toArray fill it in place.
		this.toArray(cbArray);
		return cbArray;
	}

	public VEdPenaltiesForfeitsCargo getResults(int idx)
	{
		return (VEdPenaltiesForfeitsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns the passed array itself, wraps a single cargo in a new one-element array, and
	 * returns null for null or any other type.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VEdPenaltiesForfeitsCargo[])
		{
			return (VEdPenaltiesForfeitsCargo[]) obj;
		}
		else if (obj instanceof VEdPenaltiesForfeitsCargo)
		{
			VEdPenaltiesForfeitsCargo[] cargos = { (VEdPenaltiesForfeitsCargo) obj };
			return cargos;
		}
		return null;
	}
}
