/*
 * Holds DcDriverQueueCargo objects in the inherited collection and returns them with typed casts.
 * getCargo and setCargo treat the first position as a single record; getCargo appends a blank
 * cargo when nothing is stored. The results methods replace, append, copy out or index the full
 * set. getRemoteCargos only converts its argument into an array and leaves the stored data alone.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcDriverQueueCargo rows of DC_DRIVER_QUEUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcDriverQueueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcDriverQueue";
	}

	public DcDriverQueueCollection()
	{
		super();
	}

	/**
	 * The connection goes straight to the base constructor; nothing in this class reads it.
	 */
	public DcDriverQueueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcDriverQueue:";
	}

	/**
	 * Reading on an empty collection first appends a new blank cargo. Two calls in a row therefore
	 * return the same object, not two separate ones.
	 */
	public DcDriverQueueCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcDriverQueueCargo());
		}
		return (DcDriverQueueCargo) this.get(0);
	}

	public void setCargo(DcDriverQueueCargo newCargo)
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
		this.setCargo((DcDriverQueueCargo) cargo);
	}

	public void setResults(DcDriverQueueCargo[] cbArray)
	{
		// The collection is emptied before the copy, so earlier elements do not survive. A
		// three-element array always leaves exactly three elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcDriverQueueCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to whatever is already stored: two stored elements plus an array of three gives
	 * five. Arguments of any other type are silently skipped.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcDriverQueueCargo[])
		{
			DcDriverQueueCargo[] cbArray = (DcDriverQueueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcDriverQueueCargo[] getResults()
	{
		DcDriverQueueCargo[] cbArray = new DcDriverQueueCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcDriverQueueCargo getResults(int idx)
	{
		return (DcDriverQueueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcDriverQueueCargo[])
		{
			return (DcDriverQueueCargo[]) obj;
		}
		else if (obj instanceof DcDriverQueueCargo)
		{
			DcDriverQueueCargo[] cargos = { (DcDriverQueueCargo) obj };
			return cargos;
		}
		return null;
	}
}
