/*
 * Manages InMmisSendRepCargo objects in list order. Rows are loaded by setResults, which replaces
 * them, or setGenericResults, which appends, and are read back through getResults. The abstract
 * accessors forward to getCargo and setCargo, which work on the first element. getRemoteCargos
 * turns a single cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendRepCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisSendRepCargo rows of IN_MMIS_SEND_REP. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisSendRepCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisSendRep";
	}

	public InMmisSendRepCollection()
	{
		super();
	}

	public InMmisSendRepCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisSendRep:";
	}

	/**
	 * An empty collection first gets a new default cargo. This way the returned object is always
	 * held by the collection.
	 */
	public InMmisSendRepCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisSendRepCargo());
		}
		return (InMmisSendRepCargo) this.get(0);
	}

	public void setCargo(InMmisSendRepCargo newCargo)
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
	 * A cargo of another type fails the cast with ClassCastException before setCargo runs, so
	 * nothing is changed.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((InMmisSendRepCargo) cargo);
	}

	/**
	 * The clear makes the collection match the array exactly, in order. A null array throws after
	 * the clear.
	 */
	public void setResults(InMmisSendRepCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisSendRepCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing rows and appends. Null or any other type is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisSendRepCargo[])
		{
			InMmisSendRepCargo[] cbArray = (InMmisSendRepCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InMmisSendRepCargo[] getResults()
	{
		InMmisSendRepCargo[] cbArray = new InMmisSendRepCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisSendRepCargo getResults(int idx)
	{
		return (InMmisSendRepCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference and a single cargo becomes a one-element array.
	 * Other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisSendRepCargo[])
		{
			return (InMmisSendRepCargo[]) obj;
		}
		else if (obj instanceof InMmisSendRepCargo)
		{
			InMmisSendRepCargo[] cargos = { (InMmisSendRepCargo) obj };
			return cargos;
		}
		return null;
	}
}
