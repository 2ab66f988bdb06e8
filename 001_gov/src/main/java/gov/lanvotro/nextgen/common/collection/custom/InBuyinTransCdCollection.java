/*
 * Wraps the framework's collection base with methods typed to InBuyinTransCdCargo. Callers either
 * treat it as one record, through getCargo, setCargo and the AbstractCargo pair that delegate to
 * them, or as a result set loaded by setResults or setGenericResults and read back by getResults.
 * getRemoteCargos only turns its argument into an array and never touches the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InBuyinTransCdCargo rows of IN_BUYIN_TRANS_CD. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InBuyinTransCdCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCd";
	}

	public InBuyinTransCdCollection()
	{
		super();
	}

	public InBuyinTransCdCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InBuyinTransCd:";
	}

	public InBuyinTransCdCargo getCargo()
	{
		// An empty collection gets a blank cargo added here, so callers never receive null, but
		// reading grows the size from 0 to 1 as a side effect.
		if (this.size() == 0)
		{
			this.add(new InBuyinTransCdCargo());
		}
		return (InBuyinTransCdCargo) this.get(0);
	}

	public void setCargo(InBuyinTransCdCargo newCargo)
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
		this.setCargo((InBuyinTransCdCargo) cargo);
	}

	public void setResults(InBuyinTransCdCargo[] cbArray)
	{
		// Clearing first makes this a full replacement: loading 2 cargos into a collection holding
		// 5 leaves exactly those 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InBuyinTransCdCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends to what is already held, and an argument of any other
		// type is dropped without error.
		if (obj instanceof InBuyinTransCdCargo[])
		{
			InBuyinTransCdCargo[] cbArray = (InBuyinTransCdCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InBuyinTransCdCargo[] getResults()
	{
		InBuyinTransCdCargo[] cbArray = new InBuyinTransCdCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InBuyinTransCdCargo getResults(int idx)
	{
		return (InBuyinTransCdCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InBuyinTransCdCargo[])
		{
			return (InBuyinTransCdCargo[]) obj;
		}
		else if (obj instanceof InBuyinTransCdCargo)
		{
			InBuyinTransCdCargo[] cargos = { (InBuyinTransCdCargo) obj };
			return cargos;
		}
		return null;
	}
}
