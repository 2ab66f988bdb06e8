/*
 * Keeps a typed list of EdNoSupplementDtlsCargo whose first element doubles as the single record,
 * so getCargo, setCargo and their AbstractCargo forms share state with the whole-list methods.
 * getRemoteCargos only reshapes its argument and never touches the list.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdNoSupplementDtlsCargo rows of ED_NO_SUPPLEMENT_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdNoSupplementDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdNoSupplementDtls";
	}

	public EdNoSupplementDtlsCollection()
	{
		super();
	}

	public EdNoSupplementDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdNoSupplementDtls:";
	}

	/**
	 * Stores an empty cargo first when the list is empty, so the call itself can raise
	 * getResultsSize from 0 to 1.
	 */
	public EdNoSupplementDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdNoSupplementDtlsCargo());
		}
		return (EdNoSupplementDtlsCargo) this.get(0);
	}

	public void setCargo(EdNoSupplementDtlsCargo newCargo)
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
		this.setCargo((EdNoSupplementDtlsCargo) cargo);
	}

	public void setResults(EdNoSupplementDtlsCargo[] cbArray)
	{
		// Clears first, so the array becomes the whole content: 4 held plus an array of 2 leaves
		// 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdNoSupplementDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults, so 2 held plus an array of 3 gives 5; any
		// other argument, null included, is ignored.
		if (obj instanceof EdNoSupplementDtlsCargo[])
		{
			EdNoSupplementDtlsCargo[] cbArray = (EdNoSupplementDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdNoSupplementDtlsCargo[] getResults()
	{
		EdNoSupplementDtlsCargo[] cbArray = new EdNoSupplementDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdNoSupplementDtlsCargo getResults(int idx)
	{
		return (EdNoSupplementDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns an array of this type as the same instance, wraps a single cargo in a
		// one-element array, and gives null otherwise.
		if (obj instanceof EdNoSupplementDtlsCargo[])
		{
			return (EdNoSupplementDtlsCargo[]) obj;
		}
		else if (obj instanceof EdNoSupplementDtlsCargo)
		{
			EdNoSupplementDtlsCargo[] cargos = { (EdNoSupplementDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
