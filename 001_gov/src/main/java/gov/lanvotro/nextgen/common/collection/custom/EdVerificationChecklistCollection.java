/*
 * Holds EdVerificationChecklistCargo objects in list order. The first element acts as the one
 * record for getCargo and setCargo and their AbstractCargo forms. Writing through setCargo
 * therefore changes what getResults later returns at index 0. getRemoteCargos works only on its
 * argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdVerificationChecklistCargo rows of ED_VERIFICATION_CHECKLIST. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdVerificationChecklistCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		// Package name plus EdVerificationChecklist; the Collection suffix of the class name is
		// left off.
		return "gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklist";
	}

	public EdVerificationChecklistCollection()
	{
		super();
	}

	public EdVerificationChecklistCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		// A fixed label; it does not list the elements.
		return "EdVerificationChecklist:";
	}

	public EdVerificationChecklistCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdVerificationChecklistCargo());
		}
		return (EdVerificationChecklistCargo) this.get(0);
	}

	public void setCargo(EdVerificationChecklistCargo newCargo)
	{
		// Appends when empty, else overwrites index 0 only, so with 3 held the size stays 3.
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
		this.setCargo((EdVerificationChecklistCargo) cargo);
	}

	public void setResults(EdVerificationChecklistCargo[] cbArray)
	{
		// Empties the list first, so loading an array of 2 into a list of 4 leaves 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdVerificationChecklistCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing, unlike setResults; input of any other type, null included,
		// changes nothing.
		if (obj instanceof EdVerificationChecklistCargo[])
		{
			EdVerificationChecklistCargo[] cbArray = (EdVerificationChecklistCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public EdVerificationChecklistCargo[] getResults()
	{
		EdVerificationChecklistCargo[] cbArray = new EdVerificationChecklistCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdVerificationChecklistCargo getResults(int idx)
	{
		return (EdVerificationChecklistCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// An array comes back as the same instance, a single cargo inside a one-element array, and
		// other input as null.
		if (obj instanceof EdVerificationChecklistCargo[])
		{
			return (EdVerificationChecklistCargo[]) obj;
		}
		else if (obj instanceof EdVerificationChecklistCargo)
		{
			EdVerificationChecklistCargo[] cargos = { (EdVerificationChecklistCargo) obj };
			return cargos;
		}
		return null;
	}
}
