/*
 * Holds InEccPosDatasetQueueCargo objects in the list inherited from AbstractCollectionImpl,
 * serving callers that want one record and callers that want the whole set. The single-record
 * accessors and the AbstractCargo bridge all operate on index 0. setResults, setGenericResults and
 * getResults operate on every element. Both constructors only pass through to the superclass.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InEccPosDatasetQueueCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InEccPosDatasetQueueCargo rows of IN_ECC_POS_DATASET_QUEUE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InEccPosDatasetQueueCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InEccPosDatasetQueue";
	}

	public InEccPosDatasetQueueCollection()
	{
		super();
	}

	public InEccPosDatasetQueueCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InEccPosDatasetQueue:";
	}

	/**
	 * When the list is empty a new blank cargo is appended and returned, so a plain read can grow
	 * the size from 0 to 1; later calls return the same object.
	 */
	public InEccPosDatasetQueueCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InEccPosDatasetQueueCargo());
		}
		return (InEccPosDatasetQueueCargo) this.get(0);
	}

	public void setCargo(InEccPosDatasetQueueCargo newCargo)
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
		this.setCargo((InEccPosDatasetQueueCargo) cargo);
	}

	/**
	 * Clears before adding, so afterwards the list holds exactly the array's elements in order; a
	 * null array throws NullPointerException once the list is already empty.
	 */
	public void setResults(InEccPosDatasetQueueCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InEccPosDatasetQueueCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing: 2 new elements on a list of 2 give 4; a non-matching argument,
	 * null included, is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InEccPosDatasetQueueCargo[])
		{
			InEccPosDatasetQueueCargo[] cbArray = (InEccPosDatasetQueueCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InEccPosDatasetQueueCargo[] getResults()
	{
		InEccPosDatasetQueueCargo[] cbArray = new InEccPosDatasetQueueCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InEccPosDatasetQueueCargo getResults(int idx)
	{
		return (InEccPosDatasetQueueCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Does not touch the list; an array is returned as is, one cargo becomes a one-element array,
	 * and other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InEccPosDatasetQueueCargo[])
		{
			return (InEccPosDatasetQueueCargo[]) obj;
		}
		else if (obj instanceof InEccPosDatasetQueueCargo)
		{
			InEccPosDatasetQueueCargo[] cargos = { (InEccPosDatasetQueueCargo) obj };
			return cargos;
		}
		return null;
	}
}
