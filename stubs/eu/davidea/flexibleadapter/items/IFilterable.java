// Stand-in for FlexibleAdapter 5.0's item API (not served): an item that says whether it matches
// a search text.
package eu.davidea.flexibleadapter.items;

public interface IFilterable {
    boolean filter(String constraint);
}
