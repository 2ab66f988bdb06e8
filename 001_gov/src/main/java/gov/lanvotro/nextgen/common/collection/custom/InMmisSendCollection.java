/*
 * Keeps InMmisSendCargo objects in list order. Rows arrive through setResults, which replaces, or
 * setGenericResults, which appends, and leave through getResults as a typed array. getCargo and
 * setCargo, reached also through the abstract accessors, share the first element. getRemoteCargos
 * turns a single cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisSendCargo rows of IN_MMIS_SEND. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisSendCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisSend";
	}

	public InMmisSendCollection()
	{
		super();
	}

	public InMmisSendCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisSend:";
	}

	/**
	 * A new default cargo is added when empty, so callers get a stored first row instead of an
	 * index error.
	 */
	public InMmisSendCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisSendCargo());
		}
		return (InMmisSendCargo) this.get(0);
	}

	public void setCargo(InMmisSendCargo newCargo)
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
		this.setCargo((InMmisSendCargo) cargo);
	}

	/**
	 * Existing rows are cleared first, so the collection equals the array afterwards. A null array
	 * throws once the clear has run.
	 */
	public void setResults(InMmisSendCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisSendCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends to existing rows. Null or any non-InMmisSendCargo-array input leaves the collection
	 * as it was.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisSendCargo[])
		{
			InMmisSendCargo[] cbArray = (InMmisSendCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMmisSendCargo[] getResults()
	{
		InMmisSendCargo[] cbArray = new InMmisSendCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisSendCargo getResults(int idx)
	{
		return (InMmisSendCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array passes through as the same reference and a lone cargo is wrapped in a one-element
	 * array. Null or other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisSendCargo[])
		{
			return (InMmisSendCargo[]) obj;
		}
		else if (obj instanceof InMmisSendCargo)
		{
			InMmisSendCargo[] cargos = { (InMmisSendCargo) obj };
			return cargos;
		}
		return null;
	}
}
