/*
 * Collects InMmisSendMemberCargo objects in list order. setResults swaps in an array,
 * setGenericResults appends an array passed as Object, and getResults returns the rows as a typed
 * array. The typed and abstract single-cargo accessors all reach the first element through
 * getCargo and setCargo. getRemoteCargos normalises one cargo or many into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisSendMemberCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InMmisSendMemberCargo rows of IN_MMIS_SEND_MEMBER. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InMmisSendMemberCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InMmisSendMember";
	}

	public InMmisSendMemberCollection()
	{
		super();
	}

	public InMmisSendMemberCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InMmisSendMember:";
	}

	/**
	 * If nothing is stored yet, a default cargo is added first. The caller therefore edits a row
	 * that getResults will also return.
	 */
	public InMmisSendMemberCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InMmisSendMemberCargo());
		}
		return (InMmisSendMemberCargo) this.get(0);
	}

	public void setCargo(InMmisSendMemberCargo newCargo)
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
		this.setCargo((InMmisSendMemberCargo) cargo);
	}

	/**
	 * Clears before copying, so the collection holds exactly the array's entries in order. A null
	 * array throws after the clear, leaving it empty.
	 */
	public void setResults(InMmisSendMemberCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InMmisSendMemberCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends rather than replaces. Input that is null or not an InMmisSendMemberCargo array
	 * changes nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof InMmisSendMemberCargo[])
		{
			InMmisSendMemberCargo[] cbArray = (InMmisSendMemberCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * The array is sized to the row count so toArray fills it in place. An empty collection yields
	 * a zero-length array.
	 */
	public InMmisSendMemberCargo[] getResults()
	{
		InMmisSendMemberCargo[] cbArray = new InMmisSendMemberCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InMmisSendMemberCargo getResults(int idx)
	{
		return (InMmisSendMemberCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array is returned as the same reference, a lone cargo is wrapped, and anything else gives
	 * null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InMmisSendMemberCargo[])
		{
			return (InMmisSendMemberCargo[]) obj;
		}
		else if (obj instanceof InMmisSendMemberCargo)
		{
			InMmisSendMemberCargo[] cargos = { (InMmisSendMemberCargo) obj };
			return cargos;
		}
		return null;
	}
}
