/*
 * Holds InBuyinExceptionCargo objects on AbstractCollectionImpl, using its inherited add, get,
 * set, clear and toArray. Bulk data is loaded by setResults, which replaces, or setGenericResults,
 * which appends, and is read with getResults; getCargo, setCargo and their AbstractCargo forms act
 * only on the first element.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinExceptionCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBuyinExceptionCargo rows of IN_BUYIN_EXCEPTION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBuyinExceptionCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBuyinException";
	}

	public InBuyinExceptionCollection()
	{
		super();
	}

	public InBuyinExceptionCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBuyinException:";
	}

	public InBuyinExceptionCargo getCargo()
	{
		// Adds a default cargo when empty, so a read on a new collection leaves its size at 1.
		if (this.size() == 0)
		{
			this.add(new InBuyinExceptionCargo());
		}
		return (InBuyinExceptionCargo) this.get(0);
	}

	public void setCargo(InBuyinExceptionCargo newCargo)
	{
		// With nothing stored, set has no position 0 to replace, so add is used; later calls
		// overwrite position 0 only.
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
		this.setCargo((InBuyinExceptionCargo) cargo);
	}

	public void setResults(InBuyinExceptionCargo[] cbArray)
	{
		// Clearing first means a 2-element array loaded into a 7-element collection leaves exactly
		// 2 elements.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBuyinExceptionCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Non-matching input, null included, is ignored; matching arrays are appended after the
		// current elements.
		if (obj instanceof InBuyinExceptionCargo[])
		{
			InBuyinExceptionCargo[] cbArray = (InBuyinExceptionCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBuyinExceptionCargo[] getResults()
	{
		// Sized to the element count, so an empty collection gives a zero-length array.
		InBuyinExceptionCargo[] cbArray = new InBuyinExceptionCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBuyinExceptionCargo getResults(int idx)
	{
		return (InBuyinExceptionCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InBuyinExceptionCargo[])
		{
			return (InBuyinExceptionCargo[]) obj;
		}
		else if (obj instanceof InBuyinExceptionCargo)
		{
			InBuyinExceptionCargo[] cargos = { (InBuyinExceptionCargo) obj };
			return cargos;
		}
		return null;
	}
}
