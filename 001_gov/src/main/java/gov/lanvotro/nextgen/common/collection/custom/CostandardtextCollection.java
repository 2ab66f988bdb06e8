/*
 * Keeps an ordered list of CostandardtextCargo rows on AbstractCollectionImpl, casting each
 * element back to CostandardtextCargo when it is read. Single-record callers work on the first row
 * through getCargo and setCargo, which add it when the list is empty. Bulk callers load rows with
 * setResults or setGenericResults and read them with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CostandardtextCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CostandardtextCargo rows of COSTANDARDTEXT. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CostandardtextCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.Costandardtext";
	}

	public CostandardtextCollection()
	{
		super();
	}

	public CostandardtextCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "Costandardtext:";
	}

	/**
	 * Creates the first row on demand: with no rows, an empty cargo is added and returned, so the
	 * collection is no longer empty after this read.
	 */
	public CostandardtextCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CostandardtextCargo());
		}
		return (CostandardtextCargo) this.get(0);
	}

	public void setCargo(CostandardtextCargo newCargo)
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
	 * Only a CostandardtextCargo passes the cast; any other AbstractCargo subtype throws
	 * ClassCastException and leaves the list unchanged.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((CostandardtextCargo) cargo);
	}

	public void setResults(CostandardtextCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CostandardtextCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CostandardtextCargo[])
		{
			CostandardtextCargo[] cbArray = (CostandardtextCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the current row count and handed to toArray, and this same array
	 * object is returned; four rows give a four-element array, and an empty list gives length
	 * zero.
	 */
	public CostandardtextCargo[] getResults()
	{
		CostandardtextCargo[] cbArray = new CostandardtextCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CostandardtextCargo getResults(int idx)
	{
		return (CostandardtextCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Array input is returned as is, a single cargo becomes a one-element array, and anything else
	 * gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CostandardtextCargo[])
		{
			return (CostandardtextCargo[]) obj;
		}
		else if (obj instanceof CostandardtextCargo)
		{
			CostandardtextCargo[] cargos = { (CostandardtextCargo) obj };
			return cargos;
		}
		return null;
	}
}
