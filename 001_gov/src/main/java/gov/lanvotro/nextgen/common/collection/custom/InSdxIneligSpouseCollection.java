/*
 * Puts methods typed to InSdxIneligSpouseCargo over AbstractCollectionImpl's list. Element 0 is
 * read and written through getCargo and setCargo. Whole arrays go in through setResults or
 * setGenericResults and come out as a typed array through getResults. getRemoteCargos only
 * reshapes its argument and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSdxIneligSpouseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InSdxIneligSpouseCargo rows of IN_SDX_INELIG_SPOUSE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InSdxIneligSpouseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InSdxIneligSpouse";
	}

	public InSdxIneligSpouseCollection()
	{
		super();
	}

	public InSdxIneligSpouseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InSdxIneligSpouse:";
	}

	public InSdxIneligSpouseCargo getCargo()
	{
		// An empty list first gets a blank cargo appended, so the get below always finds an
		// element, and later calls return that same object.
		if (this.size() == 0)
		{
			this.add(new InSdxIneligSpouseCargo());
		}
		return (InSdxIneligSpouseCargo) this.get(0);
	}

	public void setCargo(InSdxIneligSpouseCargo newCargo)
	{
		// Appends when the list is empty and otherwise overwrites position 0 only, so a list of
		// three stays at three.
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
		this.setCargo((InSdxIneligSpouseCargo) cargo);
	}

	public void setResults(InSdxIneligSpouseCargo[] cbArray)
	{
		// Clearing first makes the array the whole new content, e.g. two stored rows plus a
		// three-element array leave exactly three.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InSdxIneligSpouseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Unlike setResults this appends without clearing, and any argument that is not a cargo
		// array, including null or a single cargo, is ignored.
		if (obj instanceof InSdxIneligSpouseCargo[])
		{
			InSdxIneligSpouseCargo[] cbArray = (InSdxIneligSpouseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InSdxIneligSpouseCargo[] getResults()
	{
		InSdxIneligSpouseCargo[] cbArray = new InSdxIneligSpouseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InSdxIneligSpouseCargo getResults(int idx)
	{
		return (InSdxIneligSpouseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array is returned as is, a lone cargo is wrapped in a one-element array, and anything
		// else, including null, gives null.
		if (obj instanceof InSdxIneligSpouseCargo[])
		{
			return (InSdxIneligSpouseCargo[]) obj;
		}
		else if (obj instanceof InSdxIneligSpouseCargo)
		{
			InSdxIneligSpouseCargo[] cargos = { (InSdxIneligSpouseCargo) obj };
			return cargos;
		}
		return null;
	}
}
