/*
 * Stores cargo rows for use as one record or as a list of results. The record view is position 0:
 * getCargo adds an empty cargo there when the collection is empty, setCargo adds or overwrites it,
 * and the abstract-cargo methods forward to these two. The results methods replace, append, index,
 * export and count rows.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CoMassRecipientCriteriaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CoMassRecipientCriteriaCargo rows of CO_MASS_RECIPIENT_CRITERIA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CoMassRecipientCriteriaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CoMassRecipientCriteria";
	}

	public CoMassRecipientCriteriaCollection()
	{
		super();
	}

	public CoMassRecipientCriteriaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CoMassRecipientCriteria:";
	}

	public CoMassRecipientCriteriaCargo getCargo()
	{
		// getCargo therefore changes the collection: calling it on an empty one leaves a size of
		// one.
		if (this.size() == 0)
		{
			this.add(new CoMassRecipientCriteriaCargo());
		}
		return (CoMassRecipientCriteriaCargo) this.get(0);
	}

	public void setCargo(CoMassRecipientCriteriaCargo newCargo)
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
		this.setCargo((CoMassRecipientCriteriaCargo) cargo);
	}

	public void setResults(CoMassRecipientCriteriaCargo[] cbArray)
	{
		this.clear();
		// A null array fails on its length after the clear has run, leaving the collection empty.
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CoMassRecipientCriteriaCargo cb)
	{
		// Unlike the array form, this places one cargo at a given index and does not clear the
		// others.
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CoMassRecipientCriteriaCargo[])
		{
			CoMassRecipientCriteriaCargo[] cbArray = (CoMassRecipientCriteriaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CoMassRecipientCriteriaCargo[] getResults()
	{
		CoMassRecipientCriteriaCargo[] cbArray = new CoMassRecipientCriteriaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CoMassRecipientCriteriaCargo getResults(int idx)
	{
		return (CoMassRecipientCriteriaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Returns the same array it was given, not a copy; a single cargo is wrapped as a
		// one-element array, and anything else yields null.
		if (obj instanceof CoMassRecipientCriteriaCargo[])
		{
			return (CoMassRecipientCriteriaCargo[]) obj;
		}
		else if (obj instanceof CoMassRecipientCriteriaCargo)
		{
			CoMassRecipientCriteriaCargo[] cargos = { (CoMassRecipientCriteriaCargo) obj };
			return cargos;
		}
		return null;
	}
}
