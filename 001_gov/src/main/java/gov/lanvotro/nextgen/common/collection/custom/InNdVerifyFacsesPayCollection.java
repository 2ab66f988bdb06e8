/*
 * Stores InNdVerifyFacsesPayCargo rows in list order and offers two views of them: one cargo at
 * position 0 through getCargo and setCargo, and the whole list as a typed array through the
 * results methods. getRemoteCargos uses none of the stored rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesPayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdVerifyFacsesPayCargo rows of IN_ND_VERIFY_FACSES_PAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdVerifyFacsesPayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// The key is this package name plus the cargo name without its Collection suffix, and it
		// is the same for every instance.
		return "gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesPay";
	}

	public InNdVerifyFacsesPayCollection()
	{
		super();
	}

	public InNdVerifyFacsesPayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdVerifyFacsesPay:";
	}

	public InNdVerifyFacsesPayCargo getCargo()
	{
		// A blank cargo is added when the list is empty, so a first call changes the size from 0
		// to 1 instead of returning null.
		if (this.size() == 0)
		{
			this.add(new InNdVerifyFacsesPayCargo());
		}
		return (InNdVerifyFacsesPayCargo) this.get(0);
	}

	public void setCargo(InNdVerifyFacsesPayCargo newCargo)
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
		// The cast throws ClassCastException when a different cargo subtype is passed; null passes
		// the cast and reaches setCargo.
		this.setCargo((InNdVerifyFacsesPayCargo) cargo);
	}

	public void setResults(InNdVerifyFacsesPayCargo[] cbArray)
	{
		// The clear runs before the loop, so earlier rows never survive. An empty array leaves the
		// list empty.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdVerifyFacsesPayCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesPayCargo[])
		{
			InNdVerifyFacsesPayCargo[] cbArray = (InNdVerifyFacsesPayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdVerifyFacsesPayCargo[] getResults()
	{
		InNdVerifyFacsesPayCargo[] cbArray = new InNdVerifyFacsesPayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdVerifyFacsesPayCargo getResults(int idx)
	{
		return (InNdVerifyFacsesPayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back unchanged and one cargo comes back wrapped in a one-element array. Every
	 * other value, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InNdVerifyFacsesPayCargo[])
		{
			return (InNdVerifyFacsesPayCargo[]) obj;
		}
		else if (obj instanceof InNdVerifyFacsesPayCargo)
		{
			InNdVerifyFacsesPayCargo[] cargos = { (InNdVerifyFacsesPayCargo) obj };
			return cargos;
		}
		return null;
	}
}
