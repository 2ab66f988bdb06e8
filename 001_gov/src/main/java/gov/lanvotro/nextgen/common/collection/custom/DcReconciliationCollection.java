/*
 * Holds DcReconciliationCargo rows for use either as one record at index 0 or as a set of rows.
 * Asking an empty collection for its single cargo inserts a blank DcReconciliationCargo first.
 * Loading replaces rows via setResults or appends via setGenericResults. Reading back goes through
 * getResults, getResults(idx) or getResultsSize.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcReconciliationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcReconciliationCargo rows of DC_RECONCILIATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcReconciliationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcReconciliation";
	}

	public DcReconciliationCollection()
	{
		super();
	}

	public DcReconciliationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcReconciliation:";
	}

	/**
	 * When empty, a fresh DcReconciliationCargo is stored before index 0 is read. Repeated calls
	 * return that same object.
	 */
	public DcReconciliationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcReconciliationCargo());
		}
		return (DcReconciliationCargo) this.get(0);
	}

	public void setCargo(DcReconciliationCargo newCargo)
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
	 * Casts to DcReconciliationCargo; other AbstractCargo subclasses throw ClassCastException
	 * here.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((DcReconciliationCargo) cargo);
	}

	/**
	 * The old rows are removed before copying. A 4-row collection given a 2-element array ends
	 * with 2 rows, in array order.
	 */
	public void setResults(DcReconciliationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcReconciliationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds rows on top of the existing ones, so 4 plus 2 gives 6. Any obj that is not a
	 * DcReconciliationCargo array leaves the list as it is.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcReconciliationCargo[])
		{
			DcReconciliationCargo[] cbArray = (DcReconciliationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcReconciliationCargo[] getResults()
	{
		DcReconciliationCargo[] cbArray = new DcReconciliationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcReconciliationCargo getResults(int idx)
	{
		return (DcReconciliationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not change the collection. A typed array is returned as is, one cargo c becomes {c},
	 * and other input, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcReconciliationCargo[])
		{
			return (DcReconciliationCargo[]) obj;
		}
		else if (obj instanceof DcReconciliationCargo)
		{
			DcReconciliationCargo[] cargos = { (DcReconciliationCargo) obj };
			return cargos;
		}
		return null;
	}
}
