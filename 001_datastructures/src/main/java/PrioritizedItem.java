/**
 * Pairs a Comparable priority with a datum and ranks items by priority alone, where a smaller
 * priority value counts as higher; equality and hashing use both fields.
 */
public class PrioritizedItem implements Prioritizeable
{
    protected Comparable priority;
    protected Object     datum;


    protected  PrioritizedItem(Comparable priority, Object datum)
        { this.priority = priority;
          this.datum    = datum;
        }

    protected  PrioritizedItem()
        { priority = null;
          datum   = null;
        }

    public Object getDatum()
         { return(datum); }

    public Comparable getPriority()
        { return(priority); }

    public void setDatum(Object datum)
        { this.datum = datum; }

    public void  setPriority(Comparable priority)
        { this.priority = priority; }

    /**
     * Returns true when the new priority is not above the old one, for example going from 5 to 3
     * or staying at 5.
     */
    public boolean adjustPriority(Comparable newPri)
        {   Comparable oldPri   = priority;
            priority = newPri;
            return ((priority.compareTo(oldPri) <= 0));
        }

    /**
     * Equal priorities count as higher, so for any two items exactly one of higherThan and
     * lowerThan is true; priorities 2 against 5 give higherThan true.
     */
    public boolean higherThan(Prioritizeable obj)
            { return( compareTo(obj) <= 0 ); }

    public boolean lowerThan(Prioritizeable obj)
            { return( 0 < compareTo(obj)); }

    /**
     * Only PrioritizedItem instances compare; any other Prioritizeable type passed to higherThan
     * or lowerThan reaches the ClassCastException.
     */
    public int compareTo(Object obj)
            { if (obj instanceof PrioritizedItem)
                  {return (priority.compareTo(((PrioritizedItem)obj).getPriority())); }
              else
                  { throw new ClassCastException("Not a PrioritizedItem");
                  }
            }

    /**
     * The copy references the same priority and datum objects.
     */
    public Object clone()
            { return new PrioritizedItem(priority, datum);
            }

    public boolean equals(Object obj)
            { boolean  ret;
              ret    = (obj instanceof PrioritizedItem);
              if(ret)
                  { ret = priority.equals(((PrioritizedItem)obj).getPriority()) && 
                           datum.equals(((PrioritizedItem)obj).getDatum());
                  }
              return( ret );
            }

    public int hashCode()
    { return ((priority.hashCode() + datum.hashCode()) % Integer.MAX_VALUE ); }

    public String toString()
        { return("Priority: " + priority + ",    Data: " + datum);}
}
