/*
 * Holds InUpaRequestSendCargo objects for the framework and lets them be reached as one cargo at
 * index 0 or as a typed array. Reads cast stored elements back to InUpaRequestSendCargo. The
 * AbstractCargo methods route into getCargo and setCargo.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUpaRequestSendCargo rows of IN_UPA_REQUEST_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUpaRequestSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUpaRequestSend";
	}

	public InUpaRequestSendCollection()
	{
		super();
	}

	public InUpaRequestSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUpaRequestSend:";
	}

	/**
	 * Never hands back an absent cargo for an empty collection; a new blank one is added first, so
	 * this getter has a side effect on size.
	 */
	public InUpaRequestSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InUpaRequestSendCargo());
		}
		return (InUpaRequestSendCargo) this.get(0);
	}

	public void setCargo(InUpaRequestSendCargo newCargo)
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
		this.setCargo((InUpaRequestSendCargo) cargo);
	}

	public void setResults(InUpaRequestSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Unlike setCargo this never appends. It leaves the handling of the given index entirely to
	 * the inherited set.
	 */
	public void setResults(int idx, InUpaRequestSendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Adds to the existing contents rather than replacing them. Input that is not an
	 * InUpaRequestSendCargo array, including null, leaves the collection unchanged.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InUpaRequestSendCargo[])
		{
			InUpaRequestSendCargo[] cbArray = (InUpaRequestSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUpaRequestSendCargo[] getResults()
	{
		InUpaRequestSendCargo[] cbArray = new InUpaRequestSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUpaRequestSendCargo getResults(int idx)
	{
		return (InUpaRequestSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Returns an array for both accepted shapes: the same array object when given one, or a new
	 * one-element array around a single cargo. Otherwise it returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUpaRequestSendCargo[])
		{
			return (InUpaRequestSendCargo[]) obj;
		}
		else if (obj instanceof InUpaRequestSendCargo)
		{
			InUpaRequestSendCargo[] cargos = { (InUpaRequestSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
