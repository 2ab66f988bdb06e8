/*
 * Typed list of InNdverifyMvCargo rows on top of AbstractCollectionImpl, filled from arrays and
 * read back whole or by index. Position 0 doubles as the single current cargo that getCargo,
 * setCargo, getAbstractCargo and setAbstractCargo all read or write.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InNdverifyMvCargo rows of IN_NDVERIFY_MV. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InNdverifyMvCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InNdverifyMv";
	}

	public InNdverifyMvCollection()
	{
		super();
	}

	public InNdverifyMvCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InNdverifyMv:";
	}

	public InNdverifyMvCargo getCargo()
	{
		// Adds a new blank cargo when empty, so the returned object is the one now stored at
		// position 0.
		if (this.size() == 0)
		{
			this.add(new InNdverifyMvCargo());
		}
		return (InNdverifyMvCargo) this.get(0);
	}

	public void setCargo(InNdverifyMvCargo newCargo)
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
		// A cargo of any other type fails this cast with ClassCastException.
		this.setCargo((InNdverifyMvCargo) cargo);
	}

	public void setResults(InNdverifyMvCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InNdverifyMvCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to whatever is held, unlike setResults, and ignores any object that is not an
		// InNdverifyMvCargo array.
		if (obj instanceof InNdverifyMvCargo[])
		{
			InNdverifyMvCargo[] cbArray = (InNdverifyMvCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InNdverifyMvCargo[] getResults()
	{
		InNdverifyMvCargo[] cbArray = new InNdverifyMvCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InNdverifyMvCargo getResults(int idx)
	{
		return (InNdverifyMvCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Only converts its argument: an array is returned as is, a single cargo becomes a
		// one-element array, and other input returns null.
		if (obj instanceof InNdverifyMvCargo[])
		{
			return (InNdverifyMvCargo[]) obj;
		}
		else if (obj instanceof InNdverifyMvCargo)
		{
			InNdverifyMvCargo[] cargos = { (InNdverifyMvCargo) obj };
			return cargos;
		}
		return null;
	}
}
