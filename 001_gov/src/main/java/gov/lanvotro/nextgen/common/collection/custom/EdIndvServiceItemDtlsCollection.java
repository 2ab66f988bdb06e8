/*
 * Keeps EdIndvServiceItemDtlsCargo objects in the inherited list and converts between that list,
 * typed arrays and the AbstractCargo view. Array writers fill the list, array readers copy it back
 * out, and the cargo accessors share its first slot. Because of that shared slot, getCargo can
 * grow an empty collection.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvServiceItemDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvServiceItemDtlsCargo rows of ED_INDV_SERVICE_ITEM_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvServiceItemDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvServiceItemDtls";
	}

	public EdIndvServiceItemDtlsCollection()
	{
		super();
	}

	public EdIndvServiceItemDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvServiceItemDtls:";
	}

	public EdIndvServiceItemDtlsCargo getCargo()
	{
		// An empty collection gets a new blank cargo here, so a plain read raises size from 0 to
		// 1.
		if (this.size() == 0)
		{
			this.add(new EdIndvServiceItemDtlsCargo());
		}
		return (EdIndvServiceItemDtlsCargo) this.get(0);
	}

	public void setCargo(EdIndvServiceItemDtlsCargo newCargo)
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
		this.setCargo((EdIndvServiceItemDtlsCargo) cargo);
	}

	public void setResults(EdIndvServiceItemDtlsCargo[] cbArray)
	{
		// Clearing first makes this a full replace; a null array throws at cbArray.length after
		// the old rows are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvServiceItemDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; input that is not this array type, null
		// included, is ignored.
		if (obj instanceof EdIndvServiceItemDtlsCargo[])
		{
			EdIndvServiceItemDtlsCargo[] cbArray = (EdIndvServiceItemDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdIndvServiceItemDtlsCargo[] getResults()
	{
		EdIndvServiceItemDtlsCargo[] cbArray = new EdIndvServiceItemDtlsCargo[this.size()];
		// The array allocated above is returned, not toArray's result, so toArray must fill an
		// array whose length equals size.
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvServiceItemDtlsCargo getResults(int idx)
	{
		return (EdIndvServiceItemDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array passes through as is, one cargo is wrapped in a one-element array, and anything
		// else, null included, returns null.
		if (obj instanceof EdIndvServiceItemDtlsCargo[])
		{
			return (EdIndvServiceItemDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvServiceItemDtlsCargo)
		{
			EdIndvServiceItemDtlsCargo[] cargos = { (EdIndvServiceItemDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
